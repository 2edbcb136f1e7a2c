/*
 * Shows the key-feature page, logs an analytics visit, and colours nine text views from the
 * "show_background" preference: black when it is true or unset, white when it is false. The views
 * are looked up from the key_feature layout and recoloured in the same call that inflates it,
 * before the root view is returned.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.localytics.android.Localytics;

public class FragmentKeyFeature extends Fragment
{

	/**
	 * The nine fields match, one for one, the nine ids looked up below; each is coloured once per
	 * onCreateView.
	 */
	TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv9,tv10;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.key_feature, container, false);

		// Sent on each view creation, so rebuilding the page after navigating away logs the visit
		// again.
		Localytics.tagEvent("Key Feature");
		tv1 = (TextView) rootView.findViewById(R.id.scrollable_section_tv1);
		tv2 = (TextView) rootView.findViewById(R.id.scrollable_section_tv2);
		tv3 = (TextView) rootView.findViewById(R.id.scrollable_section_tv3);
		tv4 = (TextView) rootView.findViewById(R.id.scrollable_section_tv4);
		tv5 = (TextView) rootView.findViewById(R.id.scrollable_section_tv5);
		tv6 = (TextView) rootView.findViewById(R.id.scrollable_section_tv6);
		tv7 = (TextView) rootView.findViewById(R.id.scrollable_section_tv7);
		tv9 = (TextView) rootView.findViewById(R.id.scrollable_section_tv9);
		tv10 = (TextView) rootView.findViewById(R.id.scrollable_section_tv10);

		// An unset key reads as true, giving black text, the same default
		// the other pages use.
		Boolean ch_help_main = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE).getBoolean("show_background",true);

		// Both branches set all nine views; the white branch lists tv7 last, which has no effect
		// because each call touches a separate view.
		if (ch_help_main) {

			tv1.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv2.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv3.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv4.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv5.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv6.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv7.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv9.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv10.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));


		}
		else
		{
			tv1.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv2.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv3.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv4.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv5.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv6.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv9.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv10.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv7.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
		}

		return rootView;
	}

}
