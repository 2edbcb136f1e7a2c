/*
 * Builds a page of 29 tappable icon images plus a help icon, all set up in one pass of
 * onCreateView. The layout is inflated, every view is looked up, and two stored preferences are
 * read into flags. When the background preference is off, the status-indicator caption is
 * recoloured white. Each icon then gets a click listener that opens StatusIndicatorRadioOn with a
 * string "status" extra naming the tapped icon, and the help icon opens
 * HelpScreenStatusIndicatorIcon. No work happens after the view is returned except in those
 * listeners, which build and start their Intent only at tap time.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.ArrayList;

/**
 * Keeps the looked-up views in fields rather than locals, so they are replaced with fresh
 * references each time the fragment's view is recreated.
 */
public class FragmentIconography extends Fragment
{

	ArrayList<Integer> gridicons;
	View rootView;


	/**
	 * flag_help_intro mirrors "show_help" from the "hprefs" file and back_color_intro mirrors
	 * "show_background" from the "bprefs" file; both are boxed Booleans, so they stay null until
	 * the first onCreateView assigns them.
	 */
	Boolean flag_help_intro,back_color_intro;

	LinearLayout l_radioOn;
	/**
	 * item0 through item28 correspond one-to-one to the ids item0 through item28 in the page3
	 * layout, and each receives its own listener further down.
	 */
	ImageView item0,item1,item2,item3,item4,item5,item6,item7,item8;
	ImageView item9,item10,item11,item12,item13,item14,item15,item16,item17;
	ImageView item18,item19,item20,item21,item22,item23,item24,item25,item26;
	ImageView item27,item28, i_helpStatusIndicatorIcon;
	TextView tv_statusIndicator;
	ListView inst_list;
	FrameLayout fl_availableSensors;

	Context con;

	Boolean flag_remove_help = false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to container
		// itself; passing true would add it twice.
		rootView = inflater.inflate(R.layout.page3, container, false);

		// Fires on every view creation, so a page whose view is destroyed and rebuilt, for example
		// when paging away and back, is counted again.
		Localytics.tagEvent("Iconography");
		// findViewById returns null for an id absent from page3, and that null would throw as soon
		// as its listener is set below, so the layout must contain all 29 item ids.
		item0 = (ImageView) rootView.findViewById(R.id.item0);
		item1 = (ImageView) rootView.findViewById(R.id.item1);
		item2 = (ImageView) rootView.findViewById(R.id.item2);
		item3 = (ImageView) rootView.findViewById(R.id.item3);
		item4 = (ImageView) rootView.findViewById(R.id.item4);
		item5 = (ImageView) rootView.findViewById(R.id.item5);
		item6 = (ImageView) rootView.findViewById(R.id.item6);
		item7 = (ImageView) rootView.findViewById(R.id.item7);
		item8 = (ImageView) rootView.findViewById(R.id.item8);
		item9 = (ImageView) rootView.findViewById(R.id.item9);
		item10 = (ImageView) rootView.findViewById(R.id.item10);
		item11 = (ImageView) rootView.findViewById(R.id.item11);
		item12 = (ImageView) rootView.findViewById(R.id.item12);
		item13 = (ImageView) rootView.findViewById(R.id.item13);
		item14 = (ImageView) rootView.findViewById(R.id.item14);
		item15 = (ImageView) rootView.findViewById(R.id.item15);
		item16 = (ImageView) rootView.findViewById(R.id.item16);
		item17 = (ImageView) rootView.findViewById(R.id.item17);
		item18 = (ImageView) rootView.findViewById(R.id.item18);
		item19 = (ImageView) rootView.findViewById(R.id.item19);
		item20 = (ImageView) rootView.findViewById(R.id.item20);
		item21 = (ImageView) rootView.findViewById(R.id.item21);
		item22 = (ImageView) rootView.findViewById(R.id.item22);
		item23 = (ImageView) rootView.findViewById(R.id.item23);
		item24 = (ImageView) rootView.findViewById(R.id.item24);
		item25 = (ImageView) rootView.findViewById(R.id.item25);
		item26 = (ImageView) rootView.findViewById(R.id.item26);
		item27 = (ImageView) rootView.findViewById(R.id.item27);
		item28 = (ImageView) rootView.findViewById(R.id.item28);

		l_radioOn =(LinearLayout) rootView.findViewById(R.id.siLinearLayoutRadioOn) ;

		// The help icon, caption, list and frame come from the same inflated root, so they exist
		// only after the inflate above.
		i_helpStatusIndicatorIcon = (ImageView) rootView.findViewById(R.id.helpStatusIndicatorIcon);
		inst_list = (ListView) rootView.findViewById(R.id.instrument_list);
		tv_statusIndicator = (TextView) rootView.findViewById(R.id.textStatusIndicator);
		fl_availableSensors = (FrameLayout) rootView.findViewById(R.id.frameAvailableSensors);


		// An absent "show_help" key reads as false, so the help flag stays
		// off until something writes it.
		Boolean ch_help = getActivity().getSharedPreferences("hprefs", Context.MODE_PRIVATE).getBoolean("show_help", false);
		gridicons = new ArrayList<Integer>();
		con = getActivity();

		// getBoolean yields a primitive that is autoboxed, so ch_help is never null and this test
		// cannot throw; the branch just copies it into the field.
		if(ch_help)
			flag_help_intro = true;
		else
			flag_help_intro = false;

		// Unlike "show_help", this key defaults to true, so on first launch back_color_intro is
		// true and the caption keeps its layout colour.
		Boolean ch_help_intro = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE).getBoolean("show_background", true);
		if(ch_help_intro)
			back_color_intro = true;
		else
			back_color_intro = false;

		// Only the false case changes anything: the caption turns white, while true leaves
		// whatever text colour page3 gives textStatusIndicator.
		if(back_color_intro == false)
			tv_statusIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

		// The help icon is the one entry point to the help screen from this page and is wired
		// separately from the numbered icons.
		i_helpStatusIndicatorIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent_help_click2= new Intent(getActivity(),HelpScreenStatusIndicatorIcon.class);
				// With CLEAR_TOP, if a HelpScreenStatusIndicatorIcon is already in the task, the
				// activities above it are closed instead of stacking another copy on top.
				intent_help_click2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The page is sent as the string "1", not an int, so the receiving screen has to
				// read it with getStringExtra; getIntExtra would find no int there and fall back
				// to its default.
				intent_help_click2.putExtra("page", "1");
				startActivity(intent_help_click2);
			}
		});


		// Every icon listener follows one pattern: a new Intent to StatusIndicatorRadioOn with
		// CLEAR_TOP and a "status" string, differing only in that string, which here is "0".
		item0.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				// CLEAR_TOP means repeated taps on different icons reuse the existing
				// StatusIndicatorRadioOn position in the task rather than piling up one screen per
				// tap.
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// For item0 through item5 the value equals the item number, so item3 sends "3".
				intent1.putExtra("status", "0");
				startActivity(intent1);
			}
		});

		item1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "1");
				startActivity(intent1);
			}
		});

		item2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "2");
				startActivity(intent1);
			}
		});

		item3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "3");
				startActivity(intent1);
			}
		});

		item4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "4");
				startActivity(intent1);
			}
		});

		item5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "5");
				startActivity(intent1);
			}
		});

		item6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// From here on the value is one more than the item number, so item6 sends "7",
				// item17 sends "18" and item28 sends "29"; no icon on this page sends "6".
				intent1.putExtra("status", "7");
				startActivity(intent1);
			}
		});

		item7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "8");
				startActivity(intent1);
			}
		});

		item8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "9");
				startActivity(intent1);
			}
		});

		item9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "10");
				startActivity(intent1);
			}
		});

		item10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "11");
				startActivity(intent1);
			}
		});

		item11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "12");
				startActivity(intent1);
			}
		});

		item12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "13");
				startActivity(intent1);
			}
		});

		item13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "14");
				startActivity(intent1);
			}
		});

		item14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "15");
				startActivity(intent1);
			}
		});

		item15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "16");
				startActivity(intent1);
			}
		});

		item16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "17");
				startActivity(intent1);
			}
		});

		item17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "18");
				startActivity(intent1);
			}
		});

		item18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "19");
				startActivity(intent1);
			}
		});

		item19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "20");
				startActivity(intent1);
			}
		});

		item20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "21");
				startActivity(intent1);
			}
		});

		item21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "22");
				startActivity(intent1);
			}
		});

		item22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "23");
				startActivity(intent1);
			}
		});

		item23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "24");
				startActivity(intent1);
			}
		});

		item24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "25");
				startActivity(intent1);
			}
		});

		item25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "26");
				startActivity(intent1);
			}
		});

		item26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "27");
				startActivity(intent1);
			}
		});

		item27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "28");
				startActivity(intent1);
			}
		});

		item28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1= new Intent(getActivity(),StatusIndicatorRadioOn.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra("status", "29");
				startActivity(intent1);
			}
		});
		// The root is returned without being attached; the listeners it carries build their
		// Intents from getActivity() only when tapped.
		return rootView;
	}
}
