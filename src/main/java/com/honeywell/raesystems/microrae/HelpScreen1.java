/*
 * Shows a help card with up to four numbered instruction rows and two hand images. The card is
 * chosen by one String extra named "help" in the starting Intent. onCreate inflates the layout and
 * looks up the row, text and image views. It then runs one long else-if chain that compares the
 * key, ignoring case, against fixed keys. The first match fills the row texts from string
 * resources and sets which rows and which hands are shown. Tapping the root help layout closes the
 * activity and returns to the screen that opened it.
 */
package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A plain Activity with no state beyond its view references and the key. Each launch builds its
 * own instance, runs the whole setup once in onCreate, and has no other lifecycle overrides, so
 * rotation or recreation simply repeats the same lookups and the same branch for the same Intent.
 */
public class HelpScreen1 extends Activity{
		/**
		 * The four row containers hold a number and its text together, so hiding a row container
		 * hides both at once. The branches hide or show whole rows through these. The hands
		 * container is looked up, but the branches only change the two images inside it.
		 */
		LinearLayout first_point,fourth_point,second_point,third_point,hands;
		/**
		 * The root layout of the help screen. It is used only as the tap target that dismisses the
		 * screen, set up at the end of onCreate.
		 */
		RelativeLayout instruct;
		/**
		 * The number and text views for each row. The fourth row has a text view here but no
		 * number view. The branches write only the *_txt views, so the numerals shown beside each
		 * row are whatever the layout itself defines.
		 */
		TextView first_point_num, first_point_txt,second_point_num,second_point_txt,third_point_num,third_point_txt,fourth_point_txt;
		/**
		 * The two hand images. Each branch sets both explicitly: VISIBLE or INVISIBLE, never GONE.
		 * The images therefore keep their space in the layout whichever combination a key asks
		 * for.
		 */
		ImageView mode_hand,y_hand;
		/**
		 * The Intent that started this activity, kept in a field only because it is read here
		 * during onCreate; nothing else in the class reads it again.
		 */
		Intent intent;
		/**
		 * The help key that selects the card. It starts as the empty string but is overwritten
		 * from the Intent extras before any comparison, so the initial value is not used by the
		 * branch chain.
		 */
		String help="";
		
		@Override
		protected void onCreate(Bundle icicle) {
			// Must run first; Activity requires the superclass onCreate to be called before the
			// activity touches its window or content.
			super.onCreate(icicle);
			// Inflates the help layout. Every findViewById below depends on this call having
			// already run; calling them earlier would find no views to return.
			setContentView(R.layout.helping_screen);
			// The root container is looked up first and is needed only at the very end, when its
			// click listener is installed.
			instruct=(RelativeLayout)findViewById(R.id.help_screen);
						
			// These number views are kept as fields alongside the text views. No branch below
			// assigns them text, so their content comes entirely from the layout resource.
			first_point_num=(TextView)findViewById(R.id.first_point_num);
			first_point_txt=(TextView)findViewById(R.id.first_point_txt);
			second_point_num=(TextView)findViewById(R.id.second_point_num);
			second_point_txt=(TextView)findViewById(R.id.second_point_txt);
			third_point_num=(TextView)findViewById(R.id.third_point_num);
			third_point_txt=(TextView)findViewById(R.id.third_point_txt);
			// The fourth row text view is only written by a few keys (single bump, sensor flashing
			// and the sensor on/off menu). For every other key it keeps the layout's own text and
			// visibility.
			fourth_point_txt = (TextView)findViewById(R.id.fourth_point_txt);
			// Row containers, unlike text views, carry the row numeral as well. That is why
			// branches hide a row through these containers rather than through the *_txt views.
			first_point =(LinearLayout)findViewById(R.id.first_point);
			second_point =(LinearLayout)findViewById(R.id.second_point);
			third_point =(LinearLayout)findViewById(R.id.third_point);
			fourth_point =(LinearLayout)findViewById(R.id.fourth_point);
			
			// Container of the two hand images. The branches never change its visibility directly;
			// they only change the two images inside it.
			hands=(LinearLayout)findViewById(R.id.hands);
			// The mode hand image. Most keys show it. A few keys, such as sentrece, sentrecePAN
			// and the inside-pass keys, hide it and show only the other hand.
			mode_hand=(ImageView)findViewById(R.id.mode_hand);
			// The y hand image. As a rule in the branches, keys that use three rows show it, and
			// keys that use only two rows hide it; some keys depart from this.
			y_hand=(ImageView)findViewById(R.id.y_hand);
			
			
			// Reads the extras of the launching Intent. The caller must put a String under the key
			// "help". getExtras returns null when the Intent carries no extras at all, and
			// getString returns null for a missing key. Either case makes the calls below throw
			// before any view is configured.
			intent = getIntent();
			Bundle bundle = intent.getExtras();
			// Stores the key for the comparison chain below. For example, a caller passing "help"
			// = "Main_Help" ends up in the main_help branch, because every test uses
			// equalsIgnoreCase.
			help=bundle.getString("help");
			
			// Start of the key chain. Comparison ignores case, and the chain stops at the first
			// key that matches, so when adding a key its position matters. Any view a branch does
			// not touch keeps the visibility and text the layout gave it. An unknown key changes
			// nothing, and the screen shows the layout defaults. This branch sets the first three
			// rows visible explicitly rather than relying on those defaults.
			if(help.equalsIgnoreCase("help_startup"))
			{
				first_point.setVisibility(View.VISIBLE);
				second_point.setVisibility(View.VISIBLE);
				third_point.setVisibility(View.VISIBLE);
				// getText returns a CharSequence and keeps any styling spans defined in the string
				// resource. That is why the first row in most branches uses it, while later rows
				// often use the plain getString form.
				first_point_txt.setText(getText(R.string.help_startup_first_point));
				second_point_txt.setText(getText(R.string.help_startup_second_point));
				third_point_txt.setText(getText(R.string.help_startup_third_point));
				
				// Startup help shows both hands, which matches the three-row layout used here.
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
	    	}
			else if(help.equalsIgnoreCase("main_help"))
			{
				first_point_txt.setText(getText(R.string.main_help_first_point));
				second_point_txt.setText(getResources().getString(R.string.main_help_second_point));
				// Html.fromHtml turns markup in the resource text into a Spanned. For example, a
				// bold tag in the string becomes bold text rather than literal angle brackets on
				// screen.
				third_point_txt.setText(Html.fromHtml(getResources().getString(R.string.main_help_third_point)));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("peak_helpbasic"))
			{
				first_point_txt.setText(getText(R.string.peak_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.peak_helpbasic_second_point));
				third_point_txt.setText(getResources().getString(R.string.peak_helpbasic_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("clearpeak"))
			{
				first_point_txt.setText(getText(R.string.clearpeak_first_point));
				second_point_txt.setText(getResources().getString(R.string.clearpeak_second_point));
				third_point_txt.setText(getResources().getString(R.string.clearpeak_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("clearmin"))
			{
				first_point_txt.setText(getText(R.string.clearmin_first_point));
				second_point_txt.setText(getResources().getString(R.string.clearmin_second_point));
				third_point_txt.setText(getResources().getString(R.string.clearmin_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("min_helpbasic"))
			{
				Log.i("hello","stel_helpbasic="+help);
				first_point_txt.setText(getText(R.string.min_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.min_helpbasic_second_point));
				third_point_txt.setText(getResources().getString(R.string.min_helpbasic_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("stel_helpbasic"))
			{
				Log.i("hello","stel_helpbasic="+help);
				// INVISIBLE keeps the row's space in the layout, so the remaining rows do not
				// shift position. A few later keys use GONE instead, which collapses that space.
				third_point.setVisibility(View.INVISIBLE);
				first_point_txt.setText(getText(R.string.stel_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.stel_helpbasic_second_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("twa_helpbasic"))
			{
				third_point.setVisibility(View.INVISIBLE);
				second_point_txt.setText(getResources().getString(R.string.twa_helpbasic_first_point));
				first_point_txt.setText(getText(R.string.twa_helpbasic_second_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("comm_basichelp"))
			{
				Log.i("hello","comm_basichelp="+help);
				first_point_txt.setText(getText(R.string.comm_basichelp_first_point));
				second_point_txt.setText(getResources().getString(R.string.comm_basichelp_second_point));
				third_point_txt.setText(getResources().getString(R.string.comm_basichelp_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("date_helpbasic"))
			{
				first_point_txt.setText(getText(R.string.date_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.date_helpbasic_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("time_helpbasic"))
			{
				first_point_txt.setText(getText(R.string.time_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.time_helpbasic_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("time_helpbasic_mesh"))
			{
				first_point_txt.setText(getText(R.string.time_helpbasic_first_point));
				second_point_txt.setText(getString(R.string.time_helpbasicmesh_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("ipadd_helpbasic"))
			{
				first_point_txt.setText(getText(R.string.ipadd_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.ipadd_helpbasic_second_point));
				third_point_txt.setText(getResources().getString(R.string.ipadd_helpbasic_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("ipadd_no_sensor_helpbasic"))
			{
				first_point_txt.setText(getText(R.string.ipadd_no_sensor_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.ipadd_no_sensor_helpbasic_second_point));
				third_point_txt.setText(getResources().getString(R.string.ipadd_no_sensor_helpbasic_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("sentrece"))
			{
				first_point_txt.setText(getText(R.string.sentrece_first_point));
				second_point_txt.setText(getResources().getString(R.string.sentrece_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.INVISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("methane_helpbasic"))
			{
				third_point.setVisibility(View.INVISIBLE);
				first_point_txt.setText(getResources().getString(R.string.methane_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.methane_helpbasic_second_point));
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("calgas_helpbasic"))
			{
				Log.i("hello","methane_helpbasic="+help);
				third_point.setVisibility(View.INVISIBLE);
				first_point_txt.setText(getText(R.string.calgas_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.calgas_helpbasic_second_point));
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("Readytopc_helpbasic"))
			{
				Log.i("hello","methane_helpbasic="+help);
				third_point.setVisibility(View.INVISIBLE);
				first_point_txt.setText(getText(R.string.Readytopc_helpbasic_first_point));
				second_point_txt.setText(getResources().getString(R.string.Readytopc_helpbasic_second_point));
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("password_helpmonitor"))
			{
				Log.i("hello","helpmonitor2="+help);
				first_point_txt.setText(getResources().getString(R.string.password_helpmonitor_first_point));
				second_point_txt.setText(getResources().getString(R.string.password_helpmonitor_second_point));
				third_point_txt.setText(getResources().getString(R.string.password_helpmonitor_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("retry_password_helpmonitor"))
			{
				Log.i("hello","helpmonitor2="+help);
				first_point_txt.setText(getResources().getString(R.string.retry_password_helpmonitor_first_point));
				second_point_txt.setText(getResources().getString(R.string.retry_password_helpmonitor_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("programming_helpmonitor"))
			{
				first_point_txt.setText(getResources().getString(R.string.programming_helpmonitor_first_point));
				second_point_txt.setText(getResources().getString(R.string.programming_helpmonitor_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_serial"))
			{
				Log.i("hello","main_help="+help);
				first_point_txt.setText(getText(R.string.diagnostic_move_serial_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_serial_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_version"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_version_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_version_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_date"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_date_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_date_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_time"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_time_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_time_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_sensor istalled"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_sensor_istalled_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_sensor_istalled_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_socketraw_istalled"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_socketraw_istalled_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_socketraw_istalled_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
		
			else if(help.equalsIgnoreCase("diagnostic_move_rawcount_lel"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_rawcount_lel_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_rawcount_lel_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_rawcount_o2"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_rawcount_o2_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_rawcount_o2_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_rawcount_zerospan"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_rawcount_zerospan_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_rawcount_zerospan_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_rawcount_airspan"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_rawcount_airspan_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_rawcount_airspan_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_loc1_zerospan"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_loc1_zerospan_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_loc1_zerospan_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_loc2_zerospan"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_loc2_zerospan_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_loc2_zerospan_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_lelsensorid"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_lelsensorid_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_lelsensorid_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_O2sensorid"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_O2sensorid_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_O2sensorid_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_O2sensorid_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_location1id"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_location1id_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_location1id_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_location1id_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_location2id"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_location2id_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_location2id_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_location2id_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_buzzermode"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_buzzermode_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_buzzermode_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_buzzermode_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_buzzerfrequency"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_buzzerfrequency_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_buzzerfrequency_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_buzzerfrequency_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_batteryvoltage"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_batteryvoltage_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_batteryvoltage_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_batteryvoltage_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_RTC"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_RTC_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_RTC_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_RTC_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_vraw"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_vraw_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_vraw_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_vraw_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_Ambientlight"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Ambientlight_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_Ambientlight_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_Backlight"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Backlight_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_Backlight_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_Backlight_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_Temperature"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Temperature_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_Temperature_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_Temperature_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_Motion"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Motion_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_Motion_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_Runtime"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Runtime_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_Runtime_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_Runtime_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_LCDcontrast"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_LCDcontrast_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_LCDcontrast_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_LCDTest"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_LCDTest_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_LCDTest_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_LCDTest_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_BLE"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_BLE_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_BLE_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_BLEthird_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_entiredisplay"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_entiredisplay_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_entiredisplay_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_WIFION_AFTER_LCD"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_WIFION_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_WIFION_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_WIFION_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_entiredisplay_WIFION_AFTER_LCD"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_entiredisplay_WIFION_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_entiredisplay_WIFION_AFTER_LCD_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_GPSON_AFTER_LCD"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_GPSON_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_GPSON_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_GPSON_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_entiredisplay_GPSON_AFTER_LCD"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_entiredisplay_GPSON_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_entiredisplay_GPSON_AFTER_LCD_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_ALLOFF_AFTER_LCD"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_ALLOFF_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_ALLOFF_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_ALLOFF_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_entiredisplay_ALLOFF_AFTER_LCD"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_entiredisplay_ALLOFF_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_entiredisplay_ALLOFF_AFTER_LCD_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_GPSlongitude"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_GPSlongitude_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_GPSlongitude_gps"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_GPSlongitude_gps_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_gps_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_gps_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_GPSlongitude_mesh"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_GPSlongitude_commun_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_commun_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_commun_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_GPSlongitude_commun"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_GPSlongitude_commun_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_commun_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_GPSlongitude_commun_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_Meshmodule"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Meshmodule_first_point));
				second_point_txt.setText(getResources().getString(R.string.ddiagnostic_move_Meshmodule_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_Meshmodule_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_GPS_to_comm"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_gps_tocomm_first_point));
				second_point_txt.setText(getResources().getString(R.string.ddiagnostic_move_gps_to_com_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_gps_to_com_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
				
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_pgm"))
			{
				fourth_point.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.diagnostic_move_pgm_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_pgm_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_pgm_third_point));
				fourth_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_macAddress"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_macAddress_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_macAddress_gps"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_macAddress_gps_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress_gps_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress_gps_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_macAddress_com"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_macAddress_com_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress_com_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress_com_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_status"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_status_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_status_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_status_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_status_mesh"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_status_first_point_mesh));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_status_second_point_mesh));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_status_third_point_mesh));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_macAddress2"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_macAddress2_com_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress2_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress2_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_macAddress2_mesh"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_macAddress2_mesh_com_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress2_mesh_com_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress2_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
				}
			
			else if(help.equalsIgnoreCase("diagnostic_move_macAddress2_com"))
			{
				first_point_txt.setText(Html.fromHtml(getResources().getString(R.string.diagnostic_move_macAddress2_com_first_point)));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress2_com_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_macAddress2_com_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_Readypc"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_Readypc_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_Readypc_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_winwrn"))
			{
				first_point_txt.setText(Html.fromHtml(getResources().getString(R.string.diagnostic_move_winwrn_first_point)));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_winwrn_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_winwrn_third_point));
				
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_thr"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_thr_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_thr_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_thr_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("diagnostic_move_buzzerfrequencychange"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_buzzerfrequencychange_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_buzzerfrequencychange_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("glance_configured_sensor"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.glance_configured_sensor_first_point));
				second_point_txt.setText(getResources().getString(R.string.glance_configured_sensor_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.glance_configured_sensor_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("glance_configured_sensor1"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.glance_configured_sensor_first_point1));
				second_point_txt.setText(getResources().getString(R.string.glance_configured_sensor_second_point1));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.glance_configured_sensor_third_point1));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("glance_wifi"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.glance_wifi_first_point));
				second_point_txt.setText(getResources().getString(R.string.glance_wifi_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.glance_wifi_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("glance_radio"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.glance_mesh_first_point));
				second_point_txt.setText(getResources().getString(R.string.glance_mesh_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.glance_mesh_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("glance_ble"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.glance_ble_first_point));
				second_point_txt.setText(getResources().getString(R.string.glance_ble_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.glance_ble_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("glance_gps"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.glance_gps_first_point));
				second_point_txt.setText(getResources().getString(R.string.glance_gps_second_point));
				third_point.setVisibility(View.VISIBLE);
				third_point_txt.setText(getResources().getString(R.string.glance_gps_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("calib"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.calib_First_point));
				second_point_txt.setText(getResources().getString(R.string.calib_second_point));
				third_point_txt.setText(getResources().getString(R.string.calib_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("singlebump"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.singlebump_first_point));
				second_point_txt.setText(getResources().getString(R.string.singlebump_second_point));
				third_point_txt.setText(getResources().getString(R.string.singlebump_third_point));
				fourth_point_txt.setText(getResources().getString(R.string.singlebump_forth_point));
				third_point.setVisibility(View.VISIBLE);
			fourth_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("singlezero"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.singlezero_first_point));
				second_point_txt.setText(getResources().getString(R.string.singlezero_second_point));
				third_point_txt.setText(getResources().getString(R.string.singlezero_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("singlespan"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.singlespan_first_point));
				second_point_txt.setText(getResources().getString(R.string.singlespan_second_point));
				third_point_txt.setText(getResources().getString(R.string.singlespan_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("multibump"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.multibump_first_point));
				second_point_txt.setText(getResources().getString(R.string.multibump_second_point));
				third_point_txt.setText(getResources().getString(R.string.multibump_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("freshaircal"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.freshaircal_first_point));
				second_point_txt.setText(getResources().getString(R.string.freshaircal_second_point));
				third_point_txt.setText(getResources().getString(R.string.freshaircal_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("multispan"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.multispan_first_point));
				second_point_txt.setText(getResources().getString(R.string.multispan_second_point));
				third_point_txt.setText(getResources().getString(R.string.multispan_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("CALIB_EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				first_point_txt.setText(getText(R.string.CALIB_EXIT_first_point));
				second_point_txt.setText(getResources().getString(R.string.CALIB_EXIT_second_point));
				third_point_txt.setText(getResources().getString(R.string.CALIB_EXIT_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("selected_sensor_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.selected_sensor_flashing_first_point));
				second_point_txt.setText(getResources().getString(R.string.selected_sensor_flashing_second_point));
				third_point_txt.setText(getResources().getString(R.string.selected_sensor_flashing_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("selected_sensorspan_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.selected_sensorspan_flashing_first_point));
				second_point_txt.setText(getResources().getString(R.string.selected_sensorspan_flashing_second_point));
				third_point_txt.setText(getResources().getString(R.string.selected_sensorspan_flashing_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("selected_sensorzero_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.selected_sensorzero_flashing_first_point));
				second_point_txt.setText(getResources().getString(R.string.selected_sensorzero_flashing_second_point));
				third_point_txt.setText(getResources().getString(R.string.selected_sensorzero_flashing_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("singlebump_abort"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.singlebump_abort_first_point));
				second_point_txt.setText(getResources().getString(R.string.singlebump_abort_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("singlezero_abort"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.singlezero_abort_first_point));
				second_point_txt.setText(getResources().getString(R.string.singlezero_abort_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("singlespan_abort"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.singlespan_abort_first_point));
				second_point_txt.setText(getResources().getString(R.string.singlespan_abort_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("multibump_abort"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.multibump_abort_first_point));
				second_point_txt.setText(getResources().getString(R.string.multibump_abort_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("fresh_air_abort"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.fresh_air_abort_first_point));
				second_point_txt.setText(getResources().getString(R.string.fresh_air_abort_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("multispan_abort"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.multispan_abort_abort_first_point));
				second_point_txt.setText(getResources().getString(R.string.multispan_abort_abort_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("sensor_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.sensor_flashing_first_point));
				second_point_txt.setText(getResources().getString(R.string.sensor_flashing_second_point));
				third_point_txt.setText(getResources().getString(R.string.sensor_flashing_Third_point));
				third_point.setVisibility(View.VISIBLE);
				fourth_point.setVisibility(View.VISIBLE);
				fourth_point_txt.setText(getResources().getString(R.string.sensor_flashing_fourth_point));
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("multibump_sensor_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.multibump_sensor_flashing_first_point));
				third_point_txt.setText(getResources().getString(R.string.multibump_sensor_flashing_second_point));
				second_point_txt.setText(getResources().getString(R.string.multibump_sensor_flashing_Third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("fresh_air_sensor_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.fresh_air_sensor_flashing_first_point));
				third_point_txt.setText(getResources().getString(R.string.fresh_air_sensor_flashing_second_point));
				second_point_txt.setText(getResources().getString(R.string.fresh_air_sensor_flashing_Third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("multispan_sensor_flashing"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.multispan_sensor_flashing_first_point));
				third_point_txt.setText(getResources().getString(R.string.multispan_sensor_flashing_second_point));
				second_point_txt.setText(getResources().getString(R.string.multispan_sensor_flashing_Third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			
			else if(help.equalsIgnoreCase("insidesinglebump_pass"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.insidesinglebump_pass_first_point));
				second_point_txt.setText(getResources().getString(R.string.insidesinglebump_pass_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.INVISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("insidesinglezero_pass"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.insidesinglezero_pass_first_point));
				second_point_txt.setText(getResources().getString(R.string.insidesinglezero_pass_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.INVISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("setradio"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.setradio_first_point));
				second_point_txt.setText(getResources().getString(R.string.setradio_second_point));
				third_point_txt.setText(getResources().getString(R.string.setradio_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideBLEOnOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.InsideBLEOnOff_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideBLEOnOff_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideBLEOnOff_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideBLEOnOff1"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.InsideBLEOnOff_first_point1));
				second_point_txt.setText(getResources().getString(R.string.InsideBLEOnOff_second_point1));
				third_point_txt.setText(getResources().getString(R.string.InsideBLEOnOff_third_point1));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("ask_BLEOn"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.ask_BLEOn_first_point));
				second_point_txt.setText(getResources().getString(R.string.ask_BLEOn_second_point));
				third_point_txt.setText(getResources().getString(R.string.ask_BLEOn_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("ask_BLEOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.ask_BLEOff_first_point));
				second_point_txt.setText(getResources().getString(R.string.ask_BLEOff_second_point));
				third_point_txt.setText(getResources().getString(R.string.ask_BLEOff_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("InsideWIFIOnOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.InsideWIFIOnOff_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideWIFIOnOff_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideWIFIOnOff_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideWIFIOn"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(Html.fromHtml(getResources().getString(R.string.InsideWIFIOn_first_point)));
				second_point_txt.setText(getResources().getString(R.string.InsideWIFIOn_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideWIFIOn_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideWIFIOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.InsideWIFIOff_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideWIFIOff_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideWIFIOff_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("InsideWIFIExit"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.InsideWIFIExit_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideWIFIExit_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideWIFIExit_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("senthistory"))
			{
				first_point_txt.setText(getText(R.string.senthistory_first_point));
				second_point_txt.setText(getResources().getString(R.string.senthistory_second_point));
				third_point_txt.setText(getResources().getString(R.string.senthistory_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("noMSG"))
			{
				first_point_txt.setText(getText(R.string.noMSG_first_point));
				second_point_txt.setText(getResources().getString(R.string.noMSG_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("joinnetwork"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.joinnetwork_first_point));
				second_point_txt.setText(getResources().getString(R.string.joinnetwork_second_point));
				third_point_txt.setText(getResources().getString(R.string.joinnetwork_third_point));
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("doreset"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.doreset_first_point));
				second_point_txt.setText(getResources().getString(R.string.doreset_second_point));
				third_point_txt.setText(getResources().getString(R.string.doreset_third_point));
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("setpan"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.setpan_first_point));
				second_point_txt.setText(getResources().getString(R.string.setpan_second_point));
				third_point_txt.setText(getResources().getString(R.string.setpan_third_point));
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("RADIO_EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.RADIO_EXIT_first_point_1));
				second_point_txt.setText(getResources().getString(R.string.RADIO_EXIT_second_point_1));
				third_point_txt.setText(getResources().getString(R.string.RADIO_EXIT_third_point_1));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.EXIT_first_point));
				second_point_txt.setText(getResources().getString(R.string.EXIT_second_point));
				third_point_txt.setText(getResources().getString(R.string.EXIT_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("BLE_EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.BLE_EXIT_first_point));
				second_point_txt.setText(getResources().getString(R.string.BLE_EXIT_second_point));
				third_point_txt.setText(getResources().getString(R.string.BLE_EXIT_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("BLE_EXIT1"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.BLE_EXIT_first_point1));
				second_point_txt.setText(getResources().getString(R.string.BLE_EXIT_second_point1));
				third_point_txt.setText(getResources().getString(R.string.BLE_EXIT_third_point1));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("RADIO_EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.RADIO_EXIT_first_point));
				second_point_txt.setText(getResources().getString(R.string.RADIO_EXIT_second_point));
				third_point_txt.setText(getResources().getString(R.string.RADIO_EXIT_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			
			else if(help.equalsIgnoreCase("password_pan"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.password_pan_first_point));
				second_point_txt.setText(getResources().getString(R.string.password_pan_second_point));
				third_point_txt.setText(getResources().getString(R.string.password_pan_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("password_channel"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.password_channel_first_point));
				second_point_txt.setText(getResources().getString(R.string.password_channel_second_point));
				third_point_txt.setText(getResources().getString(R.string.password_channel_third_point));
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("move"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.move_first_point));
				second_point_txt.setText(getResources().getString(R.string.move_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("move_pan"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(getText(R.string.move_pan_first_point));
				second_point_txt.setText(getResources().getString(R.string.move_pan_second_point));
				third_point.setVisibility(View.INVISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.INVISIBLE);
			}
			
			else if(help.equalsIgnoreCase("sensoronoff"))
			{
				first_point_txt.setText(getText(R.string.sensoronoff_first_point));
				second_point_txt.setText(getResources().getString(R.string.sensoronoff_second_point));
				third_point_txt.setText(getResources().getString(R.string.sensoronoff_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("sensoronoffmenu"))
			{
				first_point_txt.setText(getText(R.string.sensoronoffmenu_first_point));
				second_point_txt.setText(getResources().getString(R.string.sensoronoffmenu_second_point));
				third_point_txt.setText(getResources().getString(R.string.sensoronoffmenu_third_point));
				fourth_point.setVisibility(View.VISIBLE);
				
				fourth_point_txt.setText(getResources().getString(R.string.sensoronoffmenu_fourth_point));
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("cleardatalog"))
			{
				first_point_txt.setText(getText(R.string.cleardatalog_first_point));
				second_point_txt.setText(getResources().getString(R.string.cleardatalog_second_point));
				third_point_txt.setText(getResources().getString(R.string.cleardatalog_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("monitorsetup"))
			{
				first_point_txt.setText(getText(R.string.monitorsetup_first_point));
				second_point_txt.setText(getResources().getString(R.string.monitorsetup_second_point));
				third_point_txt.setText(getResources().getString(R.string.monitorsetup_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("Insidemonitorsetup"))
			{
				first_point_txt.setText(getText(R.string.Insidemonitorsetup_first_point));
				second_point_txt.setText(getResources().getString(R.string.Insidemonitorsetup_second_point));
				third_point_txt.setText(getResources().getString(R.string.Insidemonitorsetup_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideGPSOn"))
			{
				first_point_txt.setText(getText(R.string.InsideGPSOn_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideGPSOn_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideGPSOn_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideGPSOff"))
			{
				first_point_txt.setText(getText(R.string.InsideGPSOff_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideGPSOff_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideGPSOff_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("InsideGPSexit"))
			{
				first_point_txt.setText(getText(R.string.InsideGPSexit_first_point));
				second_point_txt.setText(getResources().getString(R.string.InsideGPSexit_second_point));
				third_point_txt.setText(getResources().getString(R.string.InsideGPSexit_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("Insidemonitorsetupsite"))
			{
				first_point_txt.setText(getText(R.string.Insidemonitorsetupsite_first_point));
				second_point_txt.setText(getResources().getString(R.string.Insidemonitorsetupsite_second_point));
				third_point_txt.setText(getResources().getString(R.string.Insidemonitorsetupsite_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("Insidemonitorsetupuser"))
			{
				first_point_txt.setText(getText(R.string.Insidemonitorsetupuser_first_point));
				second_point_txt.setText(getResources().getString(R.string.Insidemonitorsetupuser_second_point));
				third_point_txt.setText(getResources().getString(R.string.Insidemonitorsetupuser_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("exitmonitorsetup"))
			{
				first_point_txt.setText(getText(R.string.exitmonitorsetup_first_point));
				second_point_txt.setText(getResources().getString(R.string.exitmonitorsetup_second_point));
				third_point_txt.setText(getResources().getString(R.string.exitmonitorsetup_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("password_site/user"))
			{
				Log.i("hello","helpmonitor2="+help);
				first_point_txt.setText(getResources().getString(R.string.password_site_user_first_point));
				second_point_txt.setText(getResources().getString(R.string.password_site_user_second_point));
				third_point_txt.setText(getResources().getString(R.string.password_site_user_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("clearalarm"))
			{
				first_point_txt.setText(getText(R.string.clearalarm_first_point));
				second_point_txt.setText(getResources().getString(R.string.clearalarm_second_point));
				third_point_txt.setText(getResources().getString(R.string.clearalarm_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("send_message"))
			{
				first_point_txt.setText(getText(R.string.send_message_first_point));
				second_point_txt.setText(getResources().getString(R.string.send_message_second_point));
				third_point_txt.setText(getResources().getString(R.string.send_message_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("receive_message"))
			{
				first_point_txt.setText(getText(R.string.receive_message_first_point));
				second_point_txt.setText(getResources().getString(R.string.receive_message_second_point));
				third_point_txt.setText(getResources().getString(R.string.receive_message_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("exit_clear_alarm"))
			{
				first_point_txt.setText(getText(R.string.exit_clear_alarm_first_point));
				second_point_txt.setText(getResources().getString(R.string.exit_clear_alarm_second_point));
				third_point_txt.setText(getResources().getString(R.string.exit_clear_alarm_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("send_message_help"))
			{
				first_point_txt.setText(getText(R.string.send_message_help_first_point));
				second_point_txt.setText(getResources().getString(R.string.send_message_help_second_point));
				third_point_txt.setText(getResources().getString(R.string.send_message_help_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("send_message_exit"))
			{
				first_point_txt.setText(getText(R.string.send_message_exit_first_point));
				second_point_txt.setText(getResources().getString(R.string.send_message_exit_second_point));
				third_point_txt.setText(getResources().getString(R.string.send_message_exit_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("idpan_helpbasic"))
			{
				first_point_txt.setText(R.string.basic_mode_mesh_id_pan_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_id_pan_second_point);
				third_point_txt.setText(R.string.basic_mode_mesh_id_pan_third_point);
				third_point.setVisibility(View.VISIBLE);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
				
			}
			else if(help.equalsIgnoreCase("pidch_helpbasic"))
			{
				first_point_txt.setText(R.string.basic_mode_parent_channel_id_first_point);
				second_point_txt.setText(R.string.basic_mode_parent_channel_id_second_point);
				third_point_txt.setText(R.string.basic_mode_parent_channel_id_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("sentrecePAN"))
			{
				first_point_txt.setText(R.string.basic_mode_mesh_sent_rece_packets_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_sent_rece_packets_second_point);
				third_point.setVisibility(View.GONE);
				mode_hand.setVisibility(View.INVISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("RG_helpbasic"))
			{
				first_point_txt.setText(R.string.basic_mode_mesh_region_radio_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_region_radio_second_point);
				third_point_txt.setText(R.string.basic_mode_mesh_region_radio_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("idpan_helpbasic_sensor_off"))
			{
				first_point_txt.setText(R.string.basic_mode_mesh_id_pan_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_region_radio_second_point_sensor_off);
				third_point_txt.setText(R.string.basic_mode_mesh_id_pan_third_point);
				third_point.setVisibility(View.VISIBLE);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
				
			}
			else if(help.equalsIgnoreCase("pidch_helpbasic_sensor_off"))
			{
				first_point_txt.setText(R.string.basic_mode_parent_channel_id_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_region_radio_second_point_sensor_off);
				third_point_txt.setText(R.string.basic_mode_parent_channel_id_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("sentrecePAN_sensor_off"))
			{
				first_point_txt.setText(R.string.basic_mode_mesh_sent_rece_packets_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_region_radio_second_point_sensor_off);
				third_point.setVisibility(View.GONE);
				mode_hand.setVisibility(View.INVISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("RG_helpbasic_sensor_off"))
			{
				first_point_txt.setText(R.string.basic_mode_mesh_region_radio_first_point);
				second_point_txt.setText(R.string.basic_mode_mesh_region_radio_second_point_sensor_off);
				third_point_txt.setText(R.string.basic_mode_mesh_region_radio_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_mesh_pan_id"))
			{
				first_point_txt.setText(R.string.diagnostic_mesh_pan_id_first_point);
				second_point_txt.setText(R.string.diagnostic_mesh_pan_id_second_point);
				third_point_txt.setText(R.string.diagnostic_mesh_pan_id_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_mesh_parrent_and_channel"))
			{
				first_point_txt.setText(R.string.diagnostic_mesh_parent_channel_first_point);
				second_point_txt.setText(R.string.diagnostic_mesh_parent_channel_second_point);
				third_point_txt.setText(R.string.diagnostic_mesh_parent_channel_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_mesh_radio_and_region"))
			{
				first_point_txt.setText(R.string.diagnostic_mesh_radio_and_region_first_point);
				second_point_txt.setText(R.string.diagnostic_mesh_radio_and_region_second_point);
				third_point_txt.setText(R.string.diagnostic_mesh_radio_and_region_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_mesh_ver_and_build"))
			{
				first_point_txt.setText(R.string.diagnostic_mesh_ver_and_build_first_point);
				second_point_txt.setText(R.string.diagnostic_mesh_ver_and_build_second_point);
				third_point_txt.setText(R.string.diagnostic_mesh_ver_and_build_third_point);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("Insideroamingon_off"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_inside_roaming_on_off_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_inside_roaming_on_off_second_point);
				third_point_txt.setText(R.string.programing_mode_inside_roaming_on_off_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("InsidesetradioOnOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_inside_radio_on_off_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_inside_radio_on_off_second_point);
				third_point_txt.setText(R.string.programing_mode_inside_radio_on_off_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("setpan"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_inside_set_pan_id_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_inside_set_pan_id_second_point);
				third_point_txt.setText(R.string.programing_mode_inside_set_pan_id_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("setchannel"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_inside_set_channel_id_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_inside_set_channel_id_second_point);
				third_point_txt.setText(R.string.programing_mode_inside_set_channel_id_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("joinnetwork"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_inside_join_network_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_inside_join_network_second_point);
				third_point_txt.setText(R.string.programing_mode_inside_join_network_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("factoryreset"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_inside_factory_reset_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_inside_factory_reset_second_point);
				third_point_txt.setText(R.string.programing_mode_inside_factory_reset_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("ask_RoamingOn"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_roaming_on_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_roaming_on_second_point);
				third_point_txt.setText(R.string.programing_mode_roaming_on_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("ask_RoamingOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_roaming_off_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_roaming_off_second_point);
				third_point_txt.setText(R.string.programing_mode_roaming_off_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("ROAMING_EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_roaming_exit_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_roaming_exit_second_point);
				third_point_txt.setText(R.string.programing_mode_roaming_exit_third_point);
				third_point.setVisibility(View.VISIBLE);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("ask_RadioOn"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_radio_on_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_radio_on_second_point);
				third_point_txt.setText(R.string.programing_mode_radio_on_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("ask_RadioOff"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
		
				first_point_txt.setText(R.string.programing_mode_radio_off_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_radio_off_second_point);
				third_point_txt.setText(R.string.programing_mode_radio_off_third_point);
				
				third_point.setVisibility(View.VISIBLE);
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			
			else if(help.equalsIgnoreCase("RADIO_EXIT"))
			{
				first_point_txt.setVisibility(View.VISIBLE);
				second_point_txt.setVisibility(View.VISIBLE);
				
				first_point_txt.setText(R.string.programing_mode_radio_exit_fisrt_point);
				second_point_txt.setText(R.string.programing_mode_radio_exit_second_point);
				third_point_txt.setText(R.string.programing_mode_radio_exit_third_point);
				third_point.setVisibility(View.VISIBLE);
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_ALLOFF_AFTER_LCD_MESH"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_ALLOFF_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_ALLOFF_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_ALLOFF_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_move_BLE_MESH"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_move_BLE_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_move_BLE_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_move_BLEthird_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_WIFION_AFTER_LCD_MESH"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_WIFION_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_WIFION_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_WIFION_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_GPSON_AFTER_LCD_MESH"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_GPSON_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_GPSON_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_GPSON_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			else if(help.equalsIgnoreCase("diagnostic_WIFION_AFTER_LCD_MESH"))
			{
				first_point_txt.setText(getText(R.string.diagnostic_WIFION_AFTER_LCD_first_point));
				second_point_txt.setText(getResources().getString(R.string.diagnostic_WIFION_AFTER_LCD_second_point));
				third_point_txt.setText(getResources().getString(R.string.diagnostic_WIFION_AFTER_LCD_third_point));
				
				mode_hand.setVisibility(View.VISIBLE);
				y_hand.setVisibility(View.VISIBLE);
			}
			// Installed after the chain, so it is set for every key, including one that matched no
			// branch. Any tap on the root layout dismisses the card.
			instruct.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 // finish closes this activity without setting a result, so the screen that
					 // launched it simply becomes visible again.
					 finish();
				}
		});
			
	}
		
}
