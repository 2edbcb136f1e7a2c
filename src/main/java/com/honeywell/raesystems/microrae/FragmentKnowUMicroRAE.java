/*
 * Runs an interactive tour of a device picture. Blinking hotspot icons sit over the main image;
 * tapping one stops the blinking, shows a bouncing caption, hides every hotspot and scales the
 * image around a fixed pivot, then shows a red marker on the chosen spot. The display hotspot
 * instead swaps the main image for an inner view with its own blinking hotspots, whose taps zoom
 * that view toward one of two side panels and highlight one icon there. zoomLevel, center_touch
 * and the static fromX to pivotY fields record the current step and the last zoom, so the tap
 * handlers can pass them to zoomOut and reverse it.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.ArrayList;

public class FragmentKnowUMicroRAE extends Fragment {
	/**
	 * Hotspot icons over the main picture. Every hotspot except displayUser has a *_red_circle
	 * marker, which its handler shows once the zoom has finished. img is the main picture,
	 * internal is the inner view that replaces it, and displayUser is the hotspot that opens that
	 * inner view.
	 */
	ImageView gasInlet, gasInlet1, gasInlet2, gasInlet3, gasInlet_red_circle,
			gasInlet1_red_circle, gasInlet2_red_circle, gasInlet3_red_circle,
			yplus, yplus_red_circle, modebutton, modebutton_red_circle, alligator, alligator_red_circle,
			bat_point, bat_point_red_circle, led_bottem_left, led_bottem_left_red_circle,
			led_bottem_right, led_bottem_right_red_circle, sensor_red_circle ,
			led_top_left, led_top_left_red_circle, led_top_right,
			led_top_right_red_circle, alaram, alaram_red_circle, displayUser,
			sensor_label, internal, img;
	/**
	 * Blinking hotspots on the inner view. Each one zooms toward the left panel through
	 * SectionOneAnimation or toward the right panel through sectionTwoAnimation.
	 */
	ImageView int_mes_radio, int_gps, datalog, reading, uom, calibration,
			mandown, int_sensor_type_one, int_sensor_type_two, int_bluetooth,alarm_type,battery;
	/**
	 * Four edges around the inner view; tapping any of them returns to the main picture.
	 * enableInternal and disableInternal show and hide them together with the inner hotspots.
	 */
	ImageView outer_above_co, outer_below_co, outer_left, outer_right;
	/**
	 * Icons inside the two panels and their rc_ red-marker twins. Within a panel, each sec_ tap
	 * handler shows exactly one rc_ marker and hides the icon under it, so the marker stands in
	 * the icon's place.
	 */
	ImageView sec_one_battery, sec_one_mandown, sec_one_bluetooth,
			sec_one_calibration, sec_one_alarm, sec_one_sensor_one,
			sec_one_sensor_two, sec_two_alarm, sec_two_mes_radio, sec_two_gps,
			sec_two_datalog, sec_two_reading_value, sec_two_uom, rc_sec_one_battery, rc_sec_one_mandown, rc_sec_one_bluetooth,
			rc_sec_one_calibration, rc_sec_one_alarm, rc_sec_one_sensor_one,
			rc_sec_one_sensor_two, rc_sec_two_alarm, rc_sec_two_mes_radio, rc_sec_two_gps,
			rc_sec_two_datalog, rc_sec_two_reading_value, rc_sec_two_uom;
	int Viewpager_State = 10;
	boolean zoomstate = false;
	/**
	 * Static, so every instance shares one value. onCreateView clears it because zoomstate stays
	 * false in this class, and help() is the only other writer.
	 */
	static boolean zoom_enable = false;
	View rootView;
	ImageView UserInfo_Help;
	Animation zoom_in, bounce;
	static Boolean MaxScaleZoom = false, SuperScaleZoom = false;
	ScaleAnimation zoomOut;
	/**
	 * Scale range and pivot of the most recent zoom-in, written by every zoom handler so that
	 * later taps can hand them to zoomOut to play the same zoom backwards. Because they are
	 * static, every instance sees the last values written by any instance.
	 */
	static float fromX, toX, fromY, toY, pivotX, pivotY;
	TextView textView1, textView2, textView3, textView4, textView5, textView6,
			textView7, textView8, textView9, textView10, textView11,
			textView12, textView13, textView14, textView15, textView16,
			textView17, textView18, textView19, textView20, textView21,
			textView22, textView23, notify_text;
	LinearLayout layout_notify_text;
	/**
	 * The zoom-in built by the display hotspot (sa9) and by the four edges (sa112). Each tap
	 * builds a fresh one and overwrites the field.
	 */
	ScaleAnimation sa9, sa112;
	/**
	 * Key of the inner hotspot last tapped. The panel's end listener reads it only when the 400 ms
	 * zoom finishes, so a later call made before then decides which icon gets the marker.
	 */
	String statussectionone,statusectiontwo;
	RelativeLayout section_one, section_two;
	
	Boolean flag_remove_help = false;  
	Boolean flag_help_intro; 
	ArrayList<Integer> gridicons;
	/**
	 * Tour step. 0 shows the whole picture with blinking hotspots, 1 shows a zoom on one outer
	 * hotspot or the inner view, and 2 shows a zoom toward a panel. zoomOut sets it back to 0 when
	 * its reverse animation ends.
	 */
	int zoomLevel=  0;
	/**
	 * True only when step 1 was reached from the display hotspot. The img handler then ignores
	 * taps, and the internal handler does nothing at step 1.
	 */
	boolean center_touch = false;
	 Handler handel;
	 Runnable run1;
	 
	 Boolean back_color_intro;
	Context con;

	/**
	 * Inflates the layout, binds every view, starts the blinking and wires every tap handler. The
	 * view is kept in rootView and returned.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the system-wide display metrics rather than the activity's to choose a layout. All
		// five values below must match exactly, or the general layout is used.
		DisplayMetrics lMetrics = Resources.getSystem()
				.getDisplayMetrics();

		// Records an analytics event on each call, so every view creation counts once.
		Localytics
				.tagEvent("Know Your MicroRAE");
		
		// 1080x1920 screens at 480 dpi use the dedicated note3 layout
		if (lMetrics.density == 3.0 && lMetrics.widthPixels == 1080
				&& lMetrics.densityDpi == 480
				&& lMetrics.heightPixels == 1920
				&& lMetrics.scaledDensity == 3.0) {
			// Unlike the other branch, this one inflates a new view on every call. It also starts
			// the tour at step 0 with center_touch cleared.
			rootView = inflater.inflate(R.layout.note3_page0, container, false);
			zoomLevel = 0;
			center_touch = false;
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.setMargins(50, 0, 0, 0);
		} else {
			// rootView is a field, so a second call on the same instance reuses the earlier view.
			// The setOnClickListener calls below then replace the earlier listeners on the same
			// hotspots.
			if (rootView == null) {
				rootView = inflater.inflate(R.layout.page0, container, false);
			}
		}
		
		// show_help reads as false until written, and
		// show_background as true.
		SharedPreferences prefs_help = getActivity().getSharedPreferences(
				"hprefs", Context.MODE_PRIVATE);
		Boolean ch_help = prefs_help.getBoolean("show_help", false);
		gridicons = new ArrayList<Integer>();

		con = this.getActivity();

		if (ch_help) {
			flag_help_intro = true;
		} else {
			flag_help_intro = false;
		}
		
		SharedPreferences prefs_background = getActivity().getSharedPreferences(
				"bprefs", Context.MODE_PRIVATE);
		Boolean ch_help_intro = prefs_background.getBoolean("show_background", true);
		if (ch_help_intro) {
			back_color_intro = true;
		} else {
			back_color_intro = false;
		}

		if (!zoomstate) {
			zoom_enable = false;
		}

		// Everything below depends on this call, because the listeners and startAnimation
		// dereference the fields that initView fills. An id missing from the inflated layout
		// leaves its field null.
		initView(rootView);
		// showNotifyText replays bounce on every caption. It is loaded here, before any tap can
		// arrive.
		zoom_in = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);
		bounce = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
		
		// Starts the endless blink on all fifteen outer hotspots, which is how step 0 looks.
		startAnimation();
		Viewpager_State = 0;

		// Looked up after the listeners' targets but still safe. Taps only arrive after this
		// method has returned the view, so showNotifyText always finds these fields set.
		layout_notify_text = (LinearLayout) rootView
				.findViewById(R.id.layout_notifytext);
		notify_text = (TextView) rootView.findViewById(R.id.notifytext);
		UserInfo_Help = (ImageView) rootView.findViewById(R.id.helpuserinfo);

		// Every outer hotspot handler follows the same steps. It stops the blink, shows its
		// caption, sets step 1 with center_touch false, records the zoom in the static fields,
		// hides all hotspots and scales img 2.5 times over 400 ms. Its red marker appears when the
		// zoom ends.
		yplus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.yplus));
				zoomLevel=1;
				center_touch = false;


				// RELATIVE_TO_PARENT pivots are fractions of the parent's size. That point stays
				// still while everything else spreads away from it. In a 1000 px wide parent,
				// pivotX 0.7 lies at 700 px, so a point at 800 px ends at 700 + 2.5 × 100 = 950
				// px.
				ScaleAnimation sa = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.7f,
						Animation.RELATIVE_TO_PARENT, 0.79f);

				// Recorded so the img tap handler can run this same scale backwards through
				// zoomOut.
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.7f;
				pivotY = 0.79f;
				// Hotspots are separate views, so scaling img does not move them. Setting them
				// GONE hides them and stops them taking taps over the enlarged picture; enableDots
				// brings them back after the zoom-out.
				disableDots();
				// Keeps img at 2.5 times after the animation ends. Without it the picture would
				// snap back to its normal size the moment the zoom finished.
				sa.setFillAfter(true);
				sa.setDuration(400);
				img.startAnimation(sa);

				sa.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The marker appears only once the zoom has settled, never while the
						// picture is still moving.
						yplus_red_circle.setVisibility(View.VISIBLE);
					}
				});

			}
		});
		
		// Same steps as yplus, with the pivot at 0.2 of the width and 0.79 of the height.
		modebutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.modebutton));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa1 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.2f,
						Animation.RELATIVE_TO_PARENT, 0.79f);

				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.2f;
				pivotY = 0.79f;
				disableDots();
				sa1.setFillAfter(true);
				sa1.setDuration(400);
				img.startAnimation(sa1);

				sa1.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						modebutton_red_circle.setVisibility(View.VISIBLE);
					}
				});

			}
		});
		// Same steps, with the pivot at (0.45, 0.9) near the bottom centre.
		alaram.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.alaram));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sab = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.45f,
						Animation.RELATIVE_TO_PARENT, 0.9f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.45f;
				pivotY = 0.9f;
				disableDots();
				sab.setFillAfter(true);
				sab.setDuration(400);
				img.startAnimation(sab);

				sab.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						alaram_red_circle.setVisibility(View.VISIBLE);
					}
				});

			}
		});
		
		// The pivot sits almost on the parent's left edge (0.01, 0.3), so the picture grows nearly
		// entirely to the right.
		alligator.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.alligator));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sar = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.01f,
						Animation.RELATIVE_TO_PARENT, 0.3f);

				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.01f;
				pivotY = 0.3f;
				disableDots();
				sar.setFillAfter(true);
				sar.setDuration(400);
				img.startAnimation(sar);

				sar.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						alligator_red_circle.setVisibility(View.VISIBLE);
					}
				});
				
			}
		});
		
		// pivotY 1.05 lies just below the parent's bottom edge, so the lower part of the picture
		// fills the view. A point at 0.9 of the height moves to 1.05 + 2.5 × (0.9 − 1.05) = 0.675.
		bat_point.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.bat_point));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sab = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.45f,
						Animation.RELATIVE_TO_PARENT, 1.05f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.45f;
				pivotY = 1.05f;
				disableDots();
				sab.setFillAfter(true);
				sab.setDuration(400);
				img.startAnimation(sab);

				sab.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						bat_point_red_circle.setVisibility(View.VISIBLE);
					}
				});

			}
		});
		// Bottom-right LED. Its pivot (0.82, 1.05) also lies below the bottom edge, like the
		// battery contact.
		led_bottem_right.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.led_bottem_right));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa6 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.82f,
						Animation.RELATIVE_TO_PARENT, 1.05f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.82f;
				pivotY = 1.05f;
				disableDots();
				sa6.setFillAfter(true);
				sa6.setDuration(400);
				img.startAnimation(sa6);

				sa6.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						led_bottem_right_red_circle.setVisibility(View.VISIBLE);
					}
				});


				
			}
		});
		
		// Bottom-left LED, pivot (0.10, 1.05). It shows the bottom-right LED's caption string, as
		// do both top LEDs.
		led_bottem_left.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.led_bottem_right));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa1 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.10f,
						Animation.RELATIVE_TO_PARENT, 1.05f);

				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.10f;
				pivotY = 1.05f;
				disableDots();
				sa1.setFillAfter(true);
				sa1.setDuration(400);
				img.startAnimation(sa1);

				sa1.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						led_bottem_left_red_circle.setVisibility(View.VISIBLE);
					}
				});
			}
		});
		
		// Top-left LED. The pivot (0.10, 0.01) sits near the top edge, so the picture grows
		// downwards and to the right.
		led_top_left.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.led_bottem_right));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa6 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.10f,  Animation.RELATIVE_TO_PARENT, 0.01f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.10f;
				pivotY = 0.01f;
				disableDots();
				sa6.setFillAfter(true);
				sa6.setDuration(400);
				img.startAnimation(sa6);
				sa6.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						led_top_left_red_circle.setVisibility(View.VISIBLE);
					}
				});

			}
		});
		
		// Top-right LED, pivot (0.80, 0.01).
		led_top_right.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.led_bottem_right));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa6 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.80f,
						Animation.RELATIVE_TO_PARENT, 0.01f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.80f;
				pivotY = 0.01f;
				disableDots();
				sa6.setFillAfter(true);
				sa6.setDuration(400);
				img.startAnimation(sa6);
				sa6.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						led_top_right_red_circle.setVisibility(View.VISIBLE);
					}
				});
				
			}
		});
		
		// Sensor label, pivot (0.5, 0.20). Its marker field is sensor_red_circle.
		sensor_label.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopAnimation();
				showNotifyText(getResources().getString(R.string.sensor_label));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa5 =new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.5f,
						Animation.RELATIVE_TO_PARENT, 0.20f);
					fromX = 1.0f;
							toX = 2.5f;
							fromY = 1.0f;
							toY = 2.5f;
							pivotX = 0.5f;
					pivotY = 0.20f;
					disableDots();
					sa5.setFillAfter(true);
					sa5.setDuration(400);
					img.startAnimation(sa5);
				
				sa5.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						sensor_red_circle.setVisibility(View.VISIBLE);
						
					}
				});
				
			}
		});
		
		// Increments zoomLevel instead of assigning 1. Tapped at step 0, which is the only step
		// where this hotspot is visible, it reaches step 1, which the img handler needs before it
		// will zoom back out.
		gasInlet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stopAnimation();
				
				showNotifyText(getResources().getString(R.string.gasInlet));
				
				zoomLevel++;
				center_touch = false;
				ScaleAnimation sa8 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.30f,
						Animation.RELATIVE_TO_PARENT, 0.01f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.30f;
				pivotY = 0.01f;
				disableDots();
				sa8.setFillAfter(true);
				sa8.setDuration(400);
				img.startAnimation(sa8);

				sa8.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						gasInlet_red_circle.setVisibility(View.VISIBLE);
					}
				});

			}
		});
		
		
// Second inlet hotspot. It shares the inlet caption, uses pivot (0.65, 0.01) and assigns step 1
// directly.
gasInlet1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
stopAnimation();
				
				showNotifyText(getResources().getString(R.string.gasInlet));
				zoomLevel=1;
				center_touch = false;
				ScaleAnimation sa6 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
						Animation.RELATIVE_TO_PARENT, 0.65f,
						Animation.RELATIVE_TO_PARENT, 0.01f);
				fromX = 1.0f;
				toX = 2.5f;
				fromY = 1.0f;
				toY = 2.5f;
				pivotX = 0.65f;
				pivotY = 0.01f;
				disableDots();
				sa6.setFillAfter(true);
				sa6.setDuration(400);
				img.startAnimation(sa6);

				sa6.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						gasInlet1_red_circle.setVisibility(View.VISIBLE);
					}
				});

			
				
			}
		});

// Third inlet hotspot. Like the first, it increments zoomLevel; its pivot is (0.20, 0.25).
gasInlet2.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		stopAnimation();
		
		showNotifyText(getResources().getString(R.string.gasInlet));
		
		zoomLevel++;
		center_touch = false;
		ScaleAnimation sa8 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
				Animation.RELATIVE_TO_PARENT, 0.20f,
				Animation.RELATIVE_TO_PARENT, 0.25f);
		fromX = 1.0f;
		toX = 2.5f;
		fromY = 1.0f;
		toY = 2.5f;
		pivotX = 0.20f;
		pivotY = 0.25f;
		disableDots();
		sa8.setFillAfter(true);
		sa8.setDuration(400);
		img.startAnimation(sa8);

		sa8.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				gasInlet2_red_circle.setVisibility(View.VISIBLE);
			}
		});

	
		
	}
});

// Fourth inlet hotspot, pivot (0.75, 0.25), assigning step 1 directly.
gasInlet3.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
stopAnimation();
		
		showNotifyText(getResources().getString(R.string.gasInlet));
		zoomLevel=1;
		center_touch = false;
		ScaleAnimation sa6 = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,
				Animation.RELATIVE_TO_PARENT, 0.75f,
				Animation.RELATIVE_TO_PARENT, 0.25f);
		fromX = 1.0f;
		toX = 2.5f;
		fromY = 1.0f;
		toY = 2.5f;
		pivotX = 0.75f;
		pivotY = 0.25f;
		disableDots();
		sa6.setFillAfter(true);
		sa6.setDuration(400);
		img.startAnimation(sa6);

		sa6.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				gasInlet3_red_circle.setVisibility(View.VISIBLE);
			}
		});

	
		
	}
});

		// Display hotspot. Instead of showing a red marker, it replaces img with the inner view.
		// center_touch true keeps the img handler from reversing the zoom while the inner view is
		// up.
		displayUser.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				stopAnimation();
				layout_notify_text.setVisibility(View.GONE);
				
				// The caption changes even when the guard below skips the zoom.
				showNotifyText(getResources().getString(R.string.displayUser));
				
				// The zoom runs only from step 0. At any other step, a tap only changes the
				// caption.
				if(zoomLevel==0){
				zoomLevel = 1;
				center_touch = true;
				// getDeviceSize can return null. The equals calls are made on the string literals,
				// so null, "xhdpi", "xxhdpi" and "xxxhdpi" all fall through to the last branch,
				// which uses pivotX 0.44.
				String device = getDeviceSize();
					if ("10InchTab".equals(device)) {
						// Every branch scales 1.8 times with pivotY 0.5. Only pivotX changes by
						// device class: 0.4 for 10-inch, 0.47 for 7-inch, 0.46 for hdpi and 0.44
						// otherwise.
						sa9 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
								Animation.RELATIVE_TO_PARENT, 0.4f,
								Animation.RELATIVE_TO_PARENT, 0.5f);
						fromX = 1.0f;
						toX = 1.8f;
						fromY = 1.0f;
						toY = 1.8f;
						pivotX = 0.4f;
						pivotY = 0.5f;
					} else if ("7InchTab".equals(device)) {
						sa9 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
								Animation.RELATIVE_TO_PARENT, 0.47f,
								Animation.RELATIVE_TO_PARENT, 0.5f);
						fromX = 1.0f;
						toX = 1.8f;
						fromY = 1.0f;
						toY = 1.8f;
						pivotX = 0.47f;
						pivotY = 0.5f;
					} else if ("hdpi".equals(device)) {
						sa9 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
								Animation.RELATIVE_TO_PARENT, 0.46f,
								Animation.RELATIVE_TO_PARENT, 0.5f);

						fromX = 1.0f;
						toX = 1.8f;
						fromY = 1.0f;
						toY = 1.8f;
						pivotX = 0.46f;
						pivotY = 0.5f;
					} else {
						sa9 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
								Animation.RELATIVE_TO_PARENT, 0.44f,
								Animation.RELATIVE_TO_PARENT, 0.5f);

						fromX = 1.0f;
						toX = 1.8f;
						fromY = 1.0f;
						toY = 1.8f;
						pivotX = 0.44f;
						pivotY = 0.5f;
					}
					
					disableDots();
					// The listener is attached before the animation starts, so the swap to the
					// inner view happens exactly when the 400 ms zoom ends.
					sa9.setAnimationListener(new AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {

							// img's filled-after zoom is dropped and img is hidden. internal takes
							// its place, enableInternal shows the twelve inner hotspots and four
							// edges, and startInternalAnimation sets the hotspots blinking.
							img.clearAnimation();
							disableDots();
							img.setVisibility(View.GONE);
							internal.setVisibility(View.VISIBLE);
							enableInternal();
							startInternalAnimation();

						}
					});

					sa9.setFillAfter(true);
					sa9.setDuration(400);
					img.startAnimation(sa9);
			}
			}
		});
		
		// Inner hotspots for the left panel set step 2 and pass SectionOneAnimation a key. Its end
		// listener matches that key without regard to case to decide which icon to highlight.
		battery.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.battery));
				zoomLevel = 2;
				SectionOneAnimation("battery");
				
			}
		});
		mandown.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.mandown));
				zoomLevel = 2;
				SectionOneAnimation("mandown");
				
			}
		});
		
		int_bluetooth.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_bluetooth));
				zoomLevel = 2;
				SectionOneAnimation("int_bluetooth");
				
			}
		});
		calibration.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.calibration));
				zoomLevel = 2;
				SectionOneAnimation("calibration");
				
			}
		});
		int_sensor_type_one.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_sensor_type_one));
				zoomLevel = 2;
				SectionOneAnimation("int_sensor_type_one");
				
			}
		});
		
		// The second sensor hotspot uses the first sensor's caption but its own key, so it
		// highlights the second sensor icon.
		int_sensor_type_two.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_sensor_type_one));
				zoomLevel = 2;
				SectionOneAnimation("int_sensor_type_two");
				
			}
		});
		// Right-panel hotspots go through sectionTwoAnimation. Here zoomLevel is set before the
		// caption, which makes no difference because neither step reads the other.
		int_mes_radio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				zoomLevel = 2;
				showNotifyText(getResources().getString(R.string.int_mes_radio));
				sectionTwoAnimation("int_mes_radio");
				
			}
		});
		int_gps.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_gps));
				zoomLevel = 2;
				sectionTwoAnimation("int_gps");
				
			}
		});
		datalog.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.datalog));
				zoomLevel = 2;
				sectionTwoAnimation("datalog");
				
			}
		});
		reading.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.reading));
				zoomLevel = 2;
				sectionTwoAnimation("reading");
				
			}
		});
		
		uom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.uom));
				zoomLevel = 2;
				sectionTwoAnimation("uom");
				
			}
		});
		
		// The alarm hotspot goes to the left panel through SectionOneAnimation, even though the
		// right panel also has an alarm icon.
		alarm_type.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.alarm_type));
				zoomLevel = 2;
				SectionOneAnimation("alarm_type");
				
			}
		});
		
		// Returns from a single-feature zoom, only at step 1 and only when the display hotspot was
		// not the way in. zoomOut plays the recorded scale backwards and sets step 0 when it ends;
		// markers and inner hotspots are hidden at once.
		img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(zoomLevel==1&&!center_touch){
					layout_notify_text.setVisibility(View.GONE);
					zoomOut(fromX, toX, fromY, toY, pivotX, pivotY, false);
				disableRedcircleMain();
				disableInternal();
				}
			

			}
		});
		// Taps on the inner view act only at step 2. The empty first branch swallows taps at step
		// 1 after the display hotspot, including during the reverse below, because zoomOut holds
		// step 1 for its whole duration.
		internal.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(zoomLevel==1&&center_touch){}else if(zoomLevel == 2){
					layout_notify_text.setVisibility(View.GONE);
					zoomOut(fromX, toX, fromY, toY, pivotX, pivotY, true);
					// Both panels hide at once. zoomOut's end listener then restores the inner
					// hotspots and edges, restarts their blink and sets step 0.
					sectionOne(false);
					sectionTwo(false);
					disableRedCircleinternal();
				}
			}
		});
		
		
		// An edge returns from the inner view to the main picture. It hides the caption, the inner
		// hotspots and the inner view, rebuilds the display hotspot's zoom for this device, and
		// runs that zoom backwards on img.
		outer_above_co.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_notify_text.setVisibility(View.GONE);
				disableInternal();
				internal.clearAnimation();
				internal.setVisibility(View.GONE);
				// Uses the same device-to-pivot table as the display hotspot, so the reverse
				// matches the zoom that opened the inner view.
				String device = getDeviceSize();
				if ("10InchTab".equals(device)) {
					
					sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
							Animation.RELATIVE_TO_PARENT, 0.4f,
							Animation.RELATIVE_TO_PARENT, 0.5f);
		
			        fromX = 1.0f;
			        toX =1.8f;
			        fromY = 1.0f;
			        toY = 1.8f;
					pivotX = 0.4f;
					pivotY = 0.5f;
					
					
			} else if ("7InchTab".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.47f,
						Animation.RELATIVE_TO_PARENT, 0.5f);
				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.47f;
				pivotY = 0.5f;
			} else if ("hdpi".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.46f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.46f;
				pivotY = 0.5f;
			} else {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.44f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.44f;
				pivotY = 0.5f;
			}
					sa112.setDuration(400);
					sa112.setFillAfter(true);
					// img was GONE while the inner view was up. It must be shown again before any
					// animation on it can be seen.
					img.setVisibility(View.VISIBLE);
					img.startAnimation(sa112);
					// zoomOut receives the values just stored. When its reverse ends, it brings
					// back the outer hotspots, restarts their blink and sets step 0.
					zoomOut(fromX, toX, fromY, toY, pivotX, pivotY, false);
			}
		});
		
		
		// Same steps as the upper edge.
		outer_below_co.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_notify_text.setVisibility(View.GONE);
				disableInternal();
				internal.clearAnimation();
				internal.setVisibility(View.GONE);
				String device = getDeviceSize();
				if ("10InchTab".equals(device)) {
					
					sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
							Animation.RELATIVE_TO_PARENT, 0.4f,
							Animation.RELATIVE_TO_PARENT, 0.5f);
		
			        fromX = 1.0f;
			        toX =1.8f;
			        fromY = 1.0f;
			        toY = 1.8f;
					pivotX = 0.4f;
					pivotY = 0.5f;
					
					
			} else if ("7InchTab".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.47f,
						Animation.RELATIVE_TO_PARENT, 0.5f);
				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.47f;
				pivotY = 0.5f;
			} else if ("hdpi".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.46f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.46f;
				pivotY = 0.5f;
			} else {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.44f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.44f;
				pivotY = 0.5f;
			}
					sa112.setDuration(400);
					sa112.setFillAfter(true);
					img.setVisibility(View.VISIBLE);
					img.startAnimation(sa112);
					zoomOut(fromX, toX, fromY, toY, pivotX, pivotY, false);
			}
		});
		
		
		// Same steps as the upper edge.
		outer_left.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_notify_text.setVisibility(View.GONE);
				disableInternal();
				internal.clearAnimation();
				internal.setVisibility(View.GONE);
				String device = getDeviceSize();
				if ("10InchTab".equals(device)) {
					
					sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
							Animation.RELATIVE_TO_PARENT, 0.4f,
							Animation.RELATIVE_TO_PARENT, 0.5f);
		
			        fromX = 1.0f;
			        toX =1.8f;
			        fromY = 1.0f;
			        toY = 1.8f;
					pivotX = 0.4f;
					pivotY = 0.5f;
					
					
			} else if ("7InchTab".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.47f,
						Animation.RELATIVE_TO_PARENT, 0.5f);
				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.47f;
				pivotY = 0.5f;
			} else if ("hdpi".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.46f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.46f;
				pivotY = 0.5f;
			} else {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.44f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.44f;
				pivotY = 0.5f;
			}
					sa112.setDuration(400);
					sa112.setFillAfter(true);
					img.setVisibility(View.VISIBLE);
					img.startAnimation(sa112);
					zoomOut(fromX, toX, fromY, toY, pivotX, pivotY, false);
			}
		});
		
		
		// Same steps as the upper edge.
		outer_right.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_notify_text.setVisibility(View.GONE);
				disableInternal();
				internal.clearAnimation();
				internal.setVisibility(View.GONE);
				String device = getDeviceSize();
				if ("10InchTab".equals(device)) {
					
					sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
							Animation.RELATIVE_TO_PARENT, 0.4f,
							Animation.RELATIVE_TO_PARENT, 0.5f);
		
			        fromX = 1.0f;
			        toX =1.8f;
			        fromY = 1.0f;
			        toY = 1.8f;
					pivotX = 0.4f;
					pivotY = 0.5f;
					
					
			} else if ("7InchTab".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.47f,
						Animation.RELATIVE_TO_PARENT, 0.5f);
				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.47f;
				pivotY = 0.5f;
			} else if ("hdpi".equals(device)) {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.46f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.46f;
				pivotY = 0.5f;
			} else {
				sa112 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f,
						Animation.RELATIVE_TO_PARENT, 0.44f,
						Animation.RELATIVE_TO_PARENT, 0.5f);

				fromX = 1.0f;
		        toX =1.8f;
		        fromY = 1.0f;
		        toY = 1.8f;
				pivotX = 0.44f;
				pivotY = 0.5f;
			}
					sa112.setDuration(400);
					sa112.setFillAfter(true);
					img.setVisibility(View.VISIBLE);
					img.startAnimation(sa112);
					zoomOut(fromX, toX, fromY, toY, pivotX, pivotY, false);
			}
		});
		
		
		// Tapping a panel icon moves the highlight. Its rc_ marker becomes the only one visible
		// and its icon the only one hidden, so the marker takes the icon's place. All seven pairs
		// are set explicitly, so the earlier highlight is cleared whatever it was.
		sec_one_battery.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.battery));
				 
				rc_sec_one_battery.setVisibility(View.VISIBLE);
				rc_sec_one_alarm.setVisibility(View.INVISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
				rc_sec_one_calibration.setVisibility(View.INVISIBLE);
				rc_sec_one_mandown.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
				
				sec_one_battery.setVisibility(View.INVISIBLE);
				sec_one_alarm.setVisibility(View.VISIBLE);
				sec_one_bluetooth.setVisibility(View.VISIBLE);
				sec_one_calibration.setVisibility(View.VISIBLE);
				sec_one_mandown.setVisibility(View.VISIBLE);
				sec_one_sensor_one.setVisibility(View.VISIBLE);
				sec_one_sensor_two.setVisibility(View.VISIBLE);
				 
			}
		});
		// Same swap, for calibration.
		sec_one_calibration.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.calibration));
				 
				rc_sec_one_battery.setVisibility(View.INVISIBLE);
				rc_sec_one_alarm.setVisibility(View.INVISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
				rc_sec_one_calibration.setVisibility(View.VISIBLE);
				rc_sec_one_mandown.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
				
				sec_one_battery.setVisibility(View.VISIBLE);
				sec_one_alarm.setVisibility(View.VISIBLE);
				sec_one_bluetooth.setVisibility(View.VISIBLE);
				sec_one_calibration.setVisibility(View.INVISIBLE);
				sec_one_mandown.setVisibility(View.VISIBLE);
				sec_one_sensor_one.setVisibility(View.VISIBLE);
				sec_one_sensor_two.setVisibility(View.VISIBLE);
				 
			}
		});
		
		// Same swap, for the man-down icon.
		sec_one_mandown.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.mandown));
				 
				rc_sec_one_battery.setVisibility(View.INVISIBLE);
				rc_sec_one_alarm.setVisibility(View.INVISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
				rc_sec_one_calibration.setVisibility(View.INVISIBLE);
				rc_sec_one_mandown.setVisibility(View.VISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
				
				sec_one_battery.setVisibility(View.VISIBLE);
				sec_one_alarm.setVisibility(View.VISIBLE);
				sec_one_bluetooth.setVisibility(View.VISIBLE);
				sec_one_calibration.setVisibility(View.VISIBLE);
				sec_one_mandown.setVisibility(View.INVISIBLE);
				sec_one_sensor_one.setVisibility(View.VISIBLE);
				sec_one_sensor_two.setVisibility(View.VISIBLE);
				 
			}
		});
		
		// Same swap, for the alarm icon. It shows the alarm_type caption.
		sec_one_alarm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.alarm_type));
				 
				rc_sec_one_battery.setVisibility(View.INVISIBLE);
				rc_sec_one_alarm.setVisibility(View.VISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
				rc_sec_one_calibration.setVisibility(View.INVISIBLE);
				rc_sec_one_mandown.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
				
				sec_one_battery.setVisibility(View.VISIBLE);
				sec_one_alarm.setVisibility(View.INVISIBLE);
				sec_one_bluetooth.setVisibility(View.VISIBLE);
				sec_one_calibration.setVisibility(View.VISIBLE);
				sec_one_mandown.setVisibility(View.VISIBLE);
				sec_one_sensor_one.setVisibility(View.VISIBLE);
				sec_one_sensor_two.setVisibility(View.VISIBLE);
				
			}
		});
		
		
		// Same swap, for the Bluetooth icon.
		sec_one_bluetooth.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_bluetooth));
				 
				rc_sec_one_battery.setVisibility(View.INVISIBLE);
				rc_sec_one_alarm.setVisibility(View.INVISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.VISIBLE);
				rc_sec_one_calibration.setVisibility(View.INVISIBLE);
				rc_sec_one_mandown.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
				
				sec_one_battery.setVisibility(View.VISIBLE);
				sec_one_alarm.setVisibility(View.VISIBLE);
				sec_one_bluetooth.setVisibility(View.INVISIBLE);
				sec_one_calibration.setVisibility(View.VISIBLE);
				sec_one_mandown.setVisibility(View.VISIBLE);
				sec_one_sensor_one.setVisibility(View.VISIBLE);
				sec_one_sensor_two.setVisibility(View.VISIBLE);
				
			}
		});
		
		// Same swap, for the first sensor icon.
		sec_one_sensor_one.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_sensor_type_one));
				 
				rc_sec_one_battery.setVisibility(View.INVISIBLE);
				rc_sec_one_alarm.setVisibility(View.INVISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
				rc_sec_one_calibration.setVisibility(View.INVISIBLE);
				rc_sec_one_mandown.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.VISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
				
				sec_one_battery.setVisibility(View.VISIBLE);
				sec_one_alarm.setVisibility(View.VISIBLE);
				sec_one_bluetooth.setVisibility(View.VISIBLE);
				sec_one_calibration.setVisibility(View.VISIBLE);
				sec_one_mandown.setVisibility(View.VISIBLE);
				sec_one_sensor_one.setVisibility(View.INVISIBLE);
				sec_one_sensor_two.setVisibility(View.VISIBLE);
				 
			}
		});
		
		// Same swap, for the second sensor icon. It reuses the first sensor's caption.
		sec_one_sensor_two.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_sensor_type_one));
				 
				rc_sec_one_battery.setVisibility(View.INVISIBLE);
				rc_sec_one_alarm.setVisibility(View.INVISIBLE);
				rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
				rc_sec_one_calibration.setVisibility(View.INVISIBLE);
				rc_sec_one_mandown.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
				rc_sec_one_sensor_two.setVisibility(View.VISIBLE); 
				
				sec_one_battery.setVisibility(View.VISIBLE);
				sec_one_alarm.setVisibility(View.VISIBLE);
				sec_one_bluetooth.setVisibility(View.VISIBLE);
				sec_one_calibration.setVisibility(View.VISIBLE);
				sec_one_mandown.setVisibility(View.VISIBLE);
				sec_one_sensor_one.setVisibility(View.VISIBLE);
				sec_one_sensor_two.setVisibility(View.INVISIBLE);
				
			}
		});
		
		// The right panel uses the same swap across its six icons. This alarm icon has no matching
		// key in sectionTwoAnimation, so it can only be highlighted by tapping it inside the
		// panel.
		sec_two_alarm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.alarm_type));
			rc_sec_two_alarm.setVisibility(View.VISIBLE);
			rc_sec_two_datalog.setVisibility(View.INVISIBLE);
			rc_sec_two_gps.setVisibility(View.INVISIBLE);
			rc_sec_two_mes_radio.setVisibility(View.INVISIBLE);
			rc_sec_two_uom.setVisibility(View.INVISIBLE);
			rc_sec_two_reading_value.setVisibility(View.INVISIBLE);
			sec_two_alarm.setVisibility(View.INVISIBLE);
			sec_two_datalog.setVisibility(View.VISIBLE);
			sec_two_gps.setVisibility(View.VISIBLE);
			sec_two_mes_radio.setVisibility(View.VISIBLE);
			sec_two_uom.setVisibility(View.VISIBLE);
			sec_two_reading_value.setVisibility(View.VISIBLE);
			
			}
		});
		
		// Same swap, for the datalog icon.
		sec_two_datalog.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.datalog));
				rc_sec_two_alarm.setVisibility(View.INVISIBLE);
				rc_sec_two_datalog.setVisibility(View.VISIBLE);
				rc_sec_two_gps.setVisibility(View.INVISIBLE);
				rc_sec_two_mes_radio.setVisibility(View.INVISIBLE);
				rc_sec_two_uom.setVisibility(View.INVISIBLE);
				rc_sec_two_reading_value.setVisibility(View.INVISIBLE);
				sec_two_alarm.setVisibility(View.VISIBLE);
				sec_two_datalog.setVisibility(View.INVISIBLE);
				sec_two_gps.setVisibility(View.VISIBLE);
				sec_two_mes_radio.setVisibility(View.VISIBLE);
				sec_two_uom.setVisibility(View.VISIBLE);
				sec_two_reading_value.setVisibility(View.VISIBLE);
				
			}
		});
		
		// Same swap, for the GPS icon.
		sec_two_gps.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_gps));
				 
				rc_sec_two_alarm.setVisibility(View.INVISIBLE);
				rc_sec_two_datalog.setVisibility(View.INVISIBLE);
				rc_sec_two_gps.setVisibility(View.VISIBLE);
				rc_sec_two_mes_radio.setVisibility(View.INVISIBLE);
				rc_sec_two_uom.setVisibility(View.INVISIBLE);
				rc_sec_two_reading_value.setVisibility(View.INVISIBLE);
				sec_two_alarm.setVisibility(View.VISIBLE);
				sec_two_datalog.setVisibility(View.VISIBLE);
				sec_two_gps.setVisibility(View.INVISIBLE);
				sec_two_mes_radio.setVisibility(View.VISIBLE);
				sec_two_uom.setVisibility(View.VISIBLE);
				sec_two_reading_value.setVisibility(View.VISIBLE);
				
			}
		});
		
		
		// Same swap, for the radio signal icon.
		sec_two_mes_radio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.int_mes_radio));
				 
				rc_sec_two_alarm.setVisibility(View.INVISIBLE);
				rc_sec_two_datalog.setVisibility(View.INVISIBLE);
				rc_sec_two_gps.setVisibility(View.INVISIBLE);
				rc_sec_two_mes_radio.setVisibility(View.VISIBLE);
				rc_sec_two_uom.setVisibility(View.INVISIBLE);
				rc_sec_two_reading_value.setVisibility(View.INVISIBLE);
				sec_two_alarm.setVisibility(View.VISIBLE);
				sec_two_datalog.setVisibility(View.VISIBLE);
				sec_two_gps.setVisibility(View.VISIBLE);
				sec_two_mes_radio.setVisibility(View.INVISIBLE);
				sec_two_uom.setVisibility(View.VISIBLE);
				sec_two_reading_value.setVisibility(View.VISIBLE);
				
			}
		});
		
		// Same swap, for the reading value icon.
		sec_two_reading_value.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.reading));
				 
				rc_sec_two_alarm.setVisibility(View.INVISIBLE);
				rc_sec_two_datalog.setVisibility(View.INVISIBLE);
				rc_sec_two_gps.setVisibility(View.INVISIBLE);
				rc_sec_two_mes_radio.setVisibility(View.INVISIBLE);
				rc_sec_two_uom.setVisibility(View.INVISIBLE);
				rc_sec_two_reading_value.setVisibility(View.VISIBLE);
				sec_two_alarm.setVisibility(View.VISIBLE);
				sec_two_datalog.setVisibility(View.VISIBLE);
				sec_two_gps.setVisibility(View.VISIBLE);
				sec_two_mes_radio.setVisibility(View.VISIBLE);
				sec_two_uom.setVisibility(View.VISIBLE);
				sec_two_reading_value.setVisibility(View.INVISIBLE);
				
			}
		});
		
		// Same swap, for the unit-of-measure icon.
		sec_two_uom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNotifyText(getResources().getString(R.string.uom));
				 
				rc_sec_two_alarm.setVisibility(View.INVISIBLE);
				rc_sec_two_datalog.setVisibility(View.INVISIBLE);
				rc_sec_two_gps.setVisibility(View.INVISIBLE);
				rc_sec_two_mes_radio.setVisibility(View.INVISIBLE);
				rc_sec_two_uom.setVisibility(View.VISIBLE);
				rc_sec_two_reading_value.setVisibility(View.INVISIBLE);
				sec_two_alarm.setVisibility(View.VISIBLE);
				sec_two_datalog.setVisibility(View.VISIBLE);
				sec_two_gps.setVisibility(View.VISIBLE);
				sec_two_mes_radio.setVisibility(View.VISIBLE);
				sec_two_uom.setVisibility(View.INVISIBLE);
				sec_two_reading_value.setVisibility(View.VISIBLE);
				
			}
		});
		
		handel = new Handler();
		
		SharedPreferences mypref = getActivity().getSharedPreferences(
				"HomePref", Context.MODE_PRIVATE);
		// HelpTwo reads false only until the block below has run once. On that first run, HelpTwo
		// is set true and ShowHelpTwo is raised.
		boolean isFirstTime = mypref.getBoolean("HelpTwo", false);

		if (isFirstTime == false) {
			SharedPreferences.Editor e = getActivity().getSharedPreferences(
					"HomePref", Context.MODE_PRIVATE).edit();
			e.putBoolean("HelpTwo", true);
			e.putBoolean("ShowHelpTwo", true);
			// commit writes synchronously, so the read just below already sees the new values.
			e.commit();
		}
		
		SharedPreferences mpref = getActivity().getSharedPreferences(
				"HomePref", Context.MODE_PRIVATE);
		// On the first run, ShowHelpTwo was just written true, so it is cleared again here. The
		// first creation therefore ends with HelpTwo true and ShowHelpTwo false.
		boolean iskeyfirstTime = mpref.getBoolean("ShowHelpTwo", false);
		if (iskeyfirstTime == true) {
			SharedPreferences.Editor m = getActivity().getSharedPreferences(
					"HomePref", Context.MODE_PRIVATE).edit();
			m.putBoolean("ShowHelpTwo", false);
			m.commit();

			SharedPreferences my_pref = getActivity().getSharedPreferences(
					"HomePref", Context.MODE_PRIVATE);
			my_pref.getBoolean("ShowHelpTwo", false);

		}
		// Opens the help screen with page "0". FLAG_ACTIVITY_CLEAR_TOP reuses an instance already
		// in the task by finishing the activities above it.
		UserInfo_Help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(),
						HelpScreenStatusIndicatorIcon.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("page", "0");
				startActivity(i);
			}
		});
		return rootView;
	}

	
	/**
	 * Writes the static zoom_enable shared by all instances. onCreateView clears it again each
	 * time a view is created.
	 */
	public void help(boolean val) {
		zoom_enable = val;
	}

	/**
	 * Plays a recorded zoom backwards, from toX and toY down to fromX and fromY, around the same
	 * pivot over 400 ms. The parameters hide the static fields of the same names. With
	 * internal_zoom it animates the inner view and brings back its hotspots; otherwise it animates
	 * img and brings back the outer hotspots. Both paths end at step 0.
	 */
	public void zoomOut(float fromX, float toX, float fromY, float toY,
			float pivotX, float pivotY, final boolean internal_zoom) {

		if (internal_zoom) {
			// The arguments are passed in swapped order. A zoom from 1.0 to 1.65 is undone by
			// scaling from 1.65 back to 1.0.
			zoomOut = new ScaleAnimation(toX, fromX, toY, fromY,
					Animation.RELATIVE_TO_PARENT, pivotX,
					Animation.RELATIVE_TO_PARENT, pivotY);

			zoomOut.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

					// Back at the unzoomed inner view, the hotspots and edges return and blink
					// again, ready for the next panel zoom.
					enableInternal();
					startInternalAnimation();
					zoomLevel =0;
				}
			});
			zoomOut.setFillAfter(true);
			zoomOut.setDuration(400);
			// The reverse runs on internal, because that view holds the panel zoom; img stays
			// GONE.
			internal.startAnimation(zoomOut);
			// Step 1 holds for the length of the reverse. The internal handler acts only at step
			// 2, so it ignores repeat taps until the end listener sets 0.
			zoomLevel = 1;
		} else {
			zoomOut = new ScaleAnimation(toX, fromX, toY, fromY,
					Animation.RELATIVE_TO_PARENT, pivotX,
					Animation.RELATIVE_TO_PARENT, pivotY);

			zoomOut.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					// The inner blink stops as soon as the main picture starts shrinking back.
					// This covers the case where an edge started the return.
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

					// Back at the main picture, the fifteen hotspots return and blink again, ready
					// for the next tap.
					enableDots();
					
					startAnimation();
					zoomLevel =0;
				}
			});
			// Fill after holds img at the end scale of this reverse, 1.0, so the picture stays at
			// its normal size.
			zoomOut.setFillAfter(true);
			zoomOut.setDuration(400);
			img.startAnimation(zoomOut);

		}

	}

	/**
	 * Binds every field from the inflated layout. It must run before any listener is attached or
	 * any helper below is called, because they all dereference these fields without null checks.
	 */
	public void initView(View rootView) {
		textView1 = (TextView) rootView.findViewById(R.id.scrollable_section_tv1);
		textView2 = (TextView) rootView.findViewById(R.id.scrollable_section_tv2);
		textView3 = (TextView) rootView.findViewById(R.id.scrollable_section_tv3);
		textView4 = (TextView) rootView.findViewById(R.id.scrollable_section_tv4);
		textView5 = (TextView) rootView.findViewById(R.id.scrollable_section_tv5);
		textView6 = (TextView) rootView.findViewById(R.id.scrollable_section_tv6);
		textView7 = (TextView) rootView.findViewById(R.id.scrollable_section_tv7);
		textView8 = (TextView) rootView.findViewById(R.id.scrollable_section_tv9);
		textView9  = (TextView) rootView.findViewById(R.id.scrollable_section_tv10);
		textView10  = (TextView) rootView.findViewById(R.id.scrollable_section_tv11);
		textView11  = (TextView) rootView.findViewById(R.id.scrollable_section_tv12);
		textView12  = (TextView) rootView.findViewById(R.id.scrollable_section_tv13);
		textView13  = (TextView) rootView.findViewById(R.id.scrollable_section_tv14);
		textView14  = (TextView) rootView.findViewById(R.id.scrollable_section_tv15);
		textView15  = (TextView) rootView.findViewById(R.id.scrollable_section_tv16);
		textView16  = (TextView) rootView.findViewById(R.id.scrollable_section_tv17);
		textView17  = (TextView) rootView.findViewById(R.id.scrollable_section_tv18);
		textView18  = (TextView) rootView.findViewById(R.id.scrollable_section_tv19);
		textView19  = (TextView) rootView.findViewById(R.id.scrollable_section_tv20);
		textView20  = (TextView) rootView.findViewById(R.id.scrollable_section_tv21);
		textView21  = (TextView) rootView.findViewById(R.id.scrollable_section_tv22);
		textView22  = (TextView) rootView.findViewById(R.id.scrollable_section_tv23);
		textView23 = (TextView) rootView.findViewById(R.id.scrollable_section_tv24);
		yplus = (ImageView) rootView.findViewById(R.id.yplus);
		modebutton = (ImageView) rootView.findViewById(R.id.modebutton);
		sensor_label = (ImageView) rootView.findViewById(R.id.sensor);
		alligator = (ImageView) rootView.findViewById(R.id.aligator);
		bat_point = (ImageView) rootView.findViewById(R.id.bat);
		led_bottem_left = (ImageView) rootView.findViewById(R.id.led_bottem_left);
		led_bottem_right = (ImageView) rootView.findViewById(R.id.led_bottem_right);
		led_top_left = (ImageView) rootView.findViewById(R.id.led_top_left);
		led_top_right = (ImageView) rootView.findViewById(R.id.led_top_right);
		alaram = (ImageView) rootView.findViewById(R.id.alarm);
		gasInlet = (ImageView) rootView.findViewById(R.id.gasInlet);
		
		gasInlet1 = (ImageView) rootView.findViewById(R.id.gasInlet1);
		gasInlet2 = (ImageView) rootView.findViewById(R.id.gasInlet2);
		gasInlet3 = (ImageView) rootView.findViewById(R.id.gasInlet3);
		displayUser = (ImageView) rootView.findViewById(R.id.displayInterface);
		
		yplus_red_circle = (ImageView) rootView.findViewById(R.id.yplus_red_circle);
		modebutton_red_circle = (ImageView) rootView.findViewById(R.id.modebutton_red_circle);
		sensor_red_circle = (ImageView) rootView.findViewById(R.id.sensor_red_circle);
		alligator_red_circle = (ImageView) rootView.findViewById(R.id.aligator_red_circle);
		bat_point_red_circle = (ImageView) rootView.findViewById(R.id.bat_red_circle);
		led_bottem_left_red_circle = (ImageView) rootView.findViewById(R.id.led_bottem_left_red_circle);
		led_bottem_right_red_circle = (ImageView) rootView.findViewById(R.id.led_bottem_right_red_circle);
		led_top_left_red_circle = (ImageView) rootView.findViewById(R.id.led_top_left_red_circle);
		led_top_right_red_circle = (ImageView) rootView.findViewById(R.id.led_top_right_red_circle);
		alaram_red_circle = (ImageView) rootView.findViewById(R.id.alarm_red_circle);
		gasInlet_red_circle = (ImageView) rootView.findViewById(R.id.gasInlet_red_circle);
		gasInlet1_red_circle = (ImageView) rootView.findViewById(R.id.gasInlet1_red_circle);
		gasInlet2_red_circle = (ImageView) rootView.findViewById(R.id.gasInlet2_red_circle);
		gasInlet3_red_circle = (ImageView) rootView.findViewById(R.id.gasInlet3_red_circle);
		
		
		// The main picture, the view every outer zoom and every return to step 0 animates.
		img = (ImageView) rootView.findViewById(R.id.imageView1);
		
		calibration = (ImageView) rootView.findViewById(R.id.int_calibration_bump);
		int_mes_radio = (ImageView) rootView.findViewById(R.id.int_mes_radio_signal);
		mandown = (ImageView) rootView.findViewById(R.id.int_man_down);
		datalog = (ImageView) rootView.findViewById(R.id.int_datalog);
		battery = (ImageView) rootView.findViewById(R.id.int_batery_status);
		reading = (ImageView) rootView.findViewById(R.id.int_reading_value);
		uom = (ImageView) rootView.findViewById(R.id.int_unit_measure);
		alarm_type = (ImageView) rootView.findViewById(R.id.int_instrument_alarm);
		int_sensor_type_one = (ImageView) rootView.findViewById(R.id.int_sensor_type);
		int_sensor_type_two = (ImageView) rootView.findViewById(R.id.int_sensor_type_two);
		int_bluetooth = (ImageView) rootView.findViewById(R.id.int_bluetooth);
		int_gps = (ImageView) rootView.findViewById(R.id.int_gps);
		
		
		// The inner view. It replaces img after the display hotspot's zoom, and the panel zooms
		// animate it.
		internal = (ImageView) rootView.findViewById(R.id.internal_img);
		
		outer_above_co = (ImageView) rootView.findViewById(R.id.outer_above_co);
		outer_below_co = (ImageView) rootView.findViewById(R.id.outer_below_co);
		outer_left = (ImageView) rootView.findViewById(R.id.outer_left);
		outer_right = (ImageView) rootView.findViewById(R.id.outer_right);
		
		// Container for the left panel's icons and markers, shown and hidden by sectionOne.
		section_one = (RelativeLayout) rootView.findViewById(R.id.section_one);
		
		sec_one_battery = (ImageView) rootView.findViewById(R.id.secone_batery_status_szoom);
		
		sec_one_mandown = (ImageView) rootView.findViewById(R.id.secone_man_down_szoom);
		sec_one_bluetooth = (ImageView) rootView.findViewById(R.id.secone_bluetooth_szoom);
		sec_one_calibration = (ImageView) rootView.findViewById(R.id.secone_calibration_bump_szoom);
		sec_one_alarm = (ImageView) rootView.findViewById(R.id.secone_instrument_alarm_szoom);
		sec_one_sensor_one = (ImageView) rootView.findViewById(R.id.secone_sensor_type_szoom);
		sec_one_sensor_two = (ImageView) rootView.findViewById(R.id.secone_sensor_type_two_szoom);
	
		
		// Container for the right panel, shown and hidden by sectionTwo.
		section_two = (RelativeLayout) rootView.findViewById(R.id.section_two);
		sec_two_alarm = (ImageView) rootView.findViewById(R.id.sectwo_instrument_alarm_szoom);
		sec_two_mes_radio = (ImageView) rootView.findViewById(R.id.sectwo_mes_radio_signal_szoom);
		sec_two_gps = (ImageView) rootView.findViewById(R.id.sectwo_gps_szoom);
		sec_two_datalog = (ImageView) rootView.findViewById(R.id.sectwo_datalog_szoom);
		sec_two_reading_value = (ImageView) rootView.findViewById(R.id.sectwo_reading_value_szoom);
		sec_two_uom = (ImageView) rootView.findViewById(R.id.sectwo_unit_measure_szoom);
		
		rc_sec_one_battery = (ImageView) rootView.findViewById(R.id.rc_secone_batery_status_szoom);
		
		rc_sec_one_mandown = (ImageView) rootView.findViewById(R.id.rc_secone_man_down_szoom);
		rc_sec_one_bluetooth = (ImageView) rootView.findViewById(R.id.rc_secone_bluetooth_szoom);
		rc_sec_one_calibration = (ImageView) rootView.findViewById(R.id.rc_secone_calibration_bump_szoom);
		rc_sec_one_alarm = (ImageView) rootView.findViewById(R.id.rc_secone_instrument_alarm_szoom);
		rc_sec_one_sensor_one = (ImageView) rootView.findViewById(R.id.rc_secone_sensor_type_szoom);
		rc_sec_one_sensor_two = (ImageView) rootView.findViewById(R.id.rc_secone_sensor_type_two_szoom);
	
		
		rc_sec_two_alarm = (ImageView) rootView.findViewById(R.id.rc_sectwo_instrument_alarm_szoom);
		rc_sec_two_mes_radio = (ImageView) rootView.findViewById(R.id.rc_sectwo_mes_radio_signal_szoom);
		rc_sec_two_gps = (ImageView) rootView.findViewById(R.id.rc_sectwo_gps_szoom);
		rc_sec_two_datalog = (ImageView) rootView.findViewById(R.id.rc_sectwo_datalog_szoom);
		rc_sec_two_reading_value = (ImageView) rootView.findViewById(R.id.rc_sectwo_reading_value_szoom);
		rc_sec_two_uom = (ImageView) rootView.findViewById(R.id.rc_sectwo_unit_measure_szoom);

	}

	

	/**
	 * GONE hides the fifteen outer hotspots and also stops them taking taps while a zoom is
	 * showing. enableDots is its exact inverse over the same fifteen views.
	 */
	public void disableDots() {
		yplus.setVisibility(View.GONE);
		modebutton.setVisibility(View.GONE);
		led_bottem_left.setVisibility(View.GONE);
		led_bottem_right.setVisibility(View.GONE);
		led_top_left.setVisibility(View.GONE);
		led_top_right.setVisibility(View.GONE);
		alaram.setVisibility(View.GONE);
		gasInlet.setVisibility(View.GONE);
		gasInlet1.setVisibility(View.GONE);
		gasInlet2.setVisibility(View.GONE);
		gasInlet3.setVisibility(View.GONE);
		displayUser.setVisibility(View.GONE);
		alligator.setVisibility(View.GONE);
		sensor_label.setVisibility(View.GONE);
		bat_point.setVisibility(View.GONE);
	}
	/**
	 * Hides the twelve inner hotspots and the four edges. While a panel zoom or a return is
	 * running, no inner tap can start a second animation.
	 */
	public void disableInternal(){
		calibration.setVisibility(View.GONE);
		int_mes_radio.setVisibility(View.GONE);
		mandown.setVisibility(View.GONE);
		datalog.setVisibility(View.GONE);
		battery.setVisibility(View.GONE);
		reading.setVisibility(View.GONE);
		uom.setVisibility(View.GONE);
		alarm_type.setVisibility(View.GONE);
		int_sensor_type_one.setVisibility(View.GONE);
		int_sensor_type_two.setVisibility(View.GONE);
		int_bluetooth.setVisibility(View.GONE);
		int_gps.setVisibility(View.GONE);
		
		outer_above_co.setVisibility(View.GONE);
		outer_below_co.setVisibility(View.GONE);
		outer_left.setVisibility(View.GONE);
		outer_right.setVisibility(View.GONE);
		
		
	}
	/**
	 * Inverse of disableInternal. It shows the twelve inner hotspots and the four edges but does
	 * not start their blink.
	 */
	public void enableInternal(){
		int_mes_radio.setVisibility(View.VISIBLE);
		calibration.setVisibility(View.VISIBLE);
		battery.setVisibility(View.VISIBLE);
		mandown.setVisibility(View.VISIBLE);
		datalog.setVisibility(View.VISIBLE);
		int_sensor_type_one.setVisibility(View.VISIBLE);
		int_sensor_type_two.setVisibility(View.VISIBLE);
		int_bluetooth.setVisibility(View.VISIBLE);
		int_gps.setVisibility(View.VISIBLE);
		alarm_type.setVisibility(View.VISIBLE);
		reading.setVisibility(View.VISIBLE);
		uom.setVisibility(View.VISIBLE);
				
		outer_above_co.setVisibility(View.VISIBLE);
		outer_below_co.setVisibility(View.VISIBLE);
		outer_left.setVisibility(View.VISIBLE);
		outer_right.setVisibility(View.VISIBLE);
	}
	

	public void enableDots() {
		yplus.setVisibility(View.VISIBLE);
		modebutton.setVisibility(View.VISIBLE);
		led_bottem_left.setVisibility(View.VISIBLE);
		led_bottem_right.setVisibility(View.VISIBLE);
		led_top_left.setVisibility(View.VISIBLE);
		led_top_right.setVisibility(View.VISIBLE);
		alaram.setVisibility(View.VISIBLE);
		gasInlet.setVisibility(View.VISIBLE);
		gasInlet1.setVisibility(View.VISIBLE);
		gasInlet2.setVisibility(View.VISIBLE);
		gasInlet3.setVisibility(View.VISIBLE);
		displayUser.setVisibility(View.VISIBLE);
		alligator.setVisibility(View.VISIBLE);
		sensor_label.setVisibility(View.VISIBLE);
		bat_point.setVisibility(View.VISIBLE);
	}
	/**
	 * Hides all fourteen outer markers when returning from a single-feature zoom. Whichever one
	 * was shown is cleared without tracking which.
	 */
	public void disableRedcircleMain(){
		yplus_red_circle.setVisibility(View.GONE);
		modebutton_red_circle.setVisibility(View.GONE);
		led_bottem_left_red_circle.setVisibility(View.GONE);
		led_bottem_right_red_circle.setVisibility(View.GONE);
		led_top_left_red_circle.setVisibility(View.GONE);
		led_top_right_red_circle.setVisibility(View.GONE);
		alaram_red_circle.setVisibility(View.GONE);
		gasInlet_red_circle.setVisibility(View.GONE);
		gasInlet1_red_circle.setVisibility(View.GONE);
		gasInlet2_red_circle.setVisibility(View.GONE);
		gasInlet3_red_circle.setVisibility(View.GONE);
		alligator_red_circle.setVisibility(View.GONE);
		sensor_red_circle.setVisibility(View.GONE);
		bat_point_red_circle.setVisibility(View.GONE);
	}
	
	/**
	 * Uses VISIBLE or GONE, so a hidden panel takes neither layout space nor taps.
	 */
	public void sectionOne(boolean status){
		if(status){
			section_one.setVisibility(View.VISIBLE);
		}else{
			section_one.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same as sectionOne, for the right panel.
	 */
	public void sectionTwo(boolean status){
		if(status){
			section_two.setVisibility(View.VISIBLE);
		}else{
			section_two.setVisibility(View.GONE);
		}
	}
	
	
	
	/**
	 * Classifies the screen by densityDpi and, only at 160 dpi, by smallest width in dp. For
	 * example, 1280 × 800 px at density 1.0 gives 800 dp, which is at least 720, so "10InchTab";
	 * 1024 × 600 px gives 600 dp, so "7InchTab".
	 */
	public String getDeviceSize() {
		DisplayMetrics metrics = getActivity().getApplicationContext()
				.getResources().getDisplayMetrics();

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		float scaleFactor = metrics.density;

		// Get dp
		float widthDP = width / scaleFactor;
		float heightDP = height / scaleFactor;

		// densityDpi is an int widened to float, so the equality tests below compare exact whole
		// values.
		float densit = getResources().getDisplayMetrics().densityDpi;
		// Logs the density on every call, and this method runs on every display, edge and panel
		// tap.
		Log.i("TAG", "densit" + densit);

		// Taking the smaller side makes the result the same in portrait and landscape.
		float smallestWidth = Math.min(widthDP, heightDP);
		// stays null for densities and widths not listed below
		String device = null;
		// Only these exact values match. For example, 213, 280 or 400 dpi fall through every test
		// and return null, as does a 160 dpi screen narrower than 600 dp.
		if (densit == 160) {
			if (smallestWidth >= 720) {
				device = "10InchTab";
			} else if (smallestWidth >= 600) {
				device = "7InchTab";
			}
		} else if (densit == 240) {
			device = "hdpi";
		} else if (densit == 480) {
			device = "xxhdpi";
		} else if (densit == 320) {
			device = "xhdpi";
		} else if (densit > 500) {
			device = "xxxhdpi";
		}

		return device;
	}
	/**
	 * Zooms the inner view 1.65 times toward the left panel. When the zoom ends, it shows the
	 * panel with Status's icon replaced by its red marker. The key is kept in statussectionone
	 * because the end listener reads it later.
	 */
	public void SectionOneAnimation(String Status){
		// Inner hotspots and edges are hidden first, so no second tap can start another zoom while
		// this one is running.
		disableInternal();
		statussectionone=Status;
		
		String device = getDeviceSize();
		// The hdpi, xxhdpi and fallback branches build identical animations, 1.65 times around
		// pivot 0.05 by 0.3, so the device class does not change the outcome.
		if ("hdpi".equals(device)) {
			ScaleAnimation sa23 = new ScaleAnimation(1.0f, 1.65f, 1.0f, 1.65f,
					Animation.RELATIVE_TO_PARENT, 0.05f,
					Animation.RELATIVE_TO_PARENT, 0.3f);
			// pivotX 0.05 keeps the left edge nearly still. In a 1000 px parent, a point at 400 px
			// moves to 50 + 1.65 × 350 = 627.5 px.
			fromX = 1.0f;
			toX = 1.65f;
			fromY = 1.0f;
			toY = 1.65f;
			pivotX = 0.05f;
			pivotY = 0.3f;
			disableDots();
			sa23.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				
					// The inner blink stops when the zoom starts; zoomOut restarts it on the way
					// back.
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The panel appears only after the zoom has settled. A key that matches no
					// branch leaves the panel shown with nothing highlighted.
					sectionOne(true);
					if(statussectionone.equalsIgnoreCase("battery")){
						
						// Each branch hides the chosen icon, shows its marker and leaves the other
						// icons visible. Other markers are not hidden here;
						// disableRedCircleinternal clears them when the internal handler zooms
						// out.
						sec_one_battery.setVisibility(View.INVISIBLE);
						rc_sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.INVISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}else if(statussectionone.equalsIgnoreCase("mandown")){
				
						sec_one_mandown.setVisibility(View.INVISIBLE);
						rc_sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.INVISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					else if(statussectionone.equalsIgnoreCase("int_bluetooth")){
						
						sec_one_bluetooth.setVisibility(View.INVISIBLE);
						rc_sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.INVISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					else if(statussectionone.equalsIgnoreCase("int_sensor_type_one")){
						
						sec_one_sensor_one.setVisibility(View.INVISIBLE);
						rc_sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.INVISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("calibration")){
						
						sec_one_calibration.setVisibility(View.INVISIBLE);
						rc_sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.INVISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("int_sensor_type_two")){
						
						sec_one_sensor_two.setVisibility(View.INVISIBLE);
						rc_sec_one_sensor_two.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.INVISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("alarm_type")){
						
						sec_one_alarm.setVisibility(View.INVISIBLE);
						rc_sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.INVISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}

				}
			});

			sa23.setFillAfter(true);
			sa23.setDuration(400);
			// Animates internal, not img, because img is GONE at this step.
			internal.startAnimation(sa23);
		
		}else if("xxhdpi".equals(device)){
			// Same as the hdpi branch.
			ScaleAnimation sa23 = new ScaleAnimation(1.0f, 1.65f, 1.0f, 1.65f,
					Animation.RELATIVE_TO_PARENT, 0.05f,
					Animation.RELATIVE_TO_PARENT, 0.3f);
			fromX = 1.0f;
			toX = 1.65f;
			fromY = 1.0f;
			toY = 1.65f;
			pivotX = 0.05f;
			pivotY = 0.3f;
			disableDots();
			sa23.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					sectionOne(true);
					if(statussectionone.equalsIgnoreCase("battery")){
						
						sec_one_battery.setVisibility(View.INVISIBLE);
						rc_sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.INVISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}else if(statussectionone.equalsIgnoreCase("mandown")){
				
						sec_one_mandown.setVisibility(View.INVISIBLE);
						rc_sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.INVISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					else if(statussectionone.equalsIgnoreCase("int_bluetooth")){
						
						sec_one_bluetooth.setVisibility(View.INVISIBLE);
						rc_sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.INVISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					else if(statussectionone.equalsIgnoreCase("int_sensor_type_one")){
						
						sec_one_sensor_one.setVisibility(View.INVISIBLE);
						rc_sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.INVISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("calibration")){
						
						sec_one_calibration.setVisibility(View.INVISIBLE);
						rc_sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.INVISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("int_sensor_type_two")){
						
						sec_one_sensor_two.setVisibility(View.INVISIBLE);
						rc_sec_one_sensor_two.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.INVISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("alarm_type")){
						
						sec_one_alarm.setVisibility(View.INVISIBLE);
						rc_sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.INVISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}

				}
			});

			sa23.setFillAfter(true);
			sa23.setDuration(400);
			internal.startAnimation(sa23);
		}else{
			// Fallback for null and every other device class, again identical to the hdpi branch.
			ScaleAnimation sa23 = new ScaleAnimation(1.0f, 1.65f, 1.0f, 1.65f,
					Animation.RELATIVE_TO_PARENT, 0.05f,
					Animation.RELATIVE_TO_PARENT, 0.3f);
			fromX = 1.0f;
			toX = 1.65f;
			fromY = 1.0f;
			toY = 1.65f;
			pivotX = 0.05f;
			pivotY = 0.3f;
			disableDots();
			sa23.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					sectionOne(true);
					if(statussectionone.equalsIgnoreCase("battery")){
						
						sec_one_battery.setVisibility(View.INVISIBLE);
						rc_sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.INVISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}else if(statussectionone.equalsIgnoreCase("mandown")){
				
						sec_one_mandown.setVisibility(View.INVISIBLE);
						rc_sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.INVISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					else if(statussectionone.equalsIgnoreCase("int_bluetooth")){
						
						sec_one_bluetooth.setVisibility(View.INVISIBLE);
						rc_sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.INVISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					else if(statussectionone.equalsIgnoreCase("int_sensor_type_one")){
						
						sec_one_sensor_one.setVisibility(View.INVISIBLE);
						rc_sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.INVISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("calibration")){
						
						sec_one_calibration.setVisibility(View.INVISIBLE);
						rc_sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.INVISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("int_sensor_type_two")){
						
						sec_one_sensor_two.setVisibility(View.INVISIBLE);
						rc_sec_one_sensor_two.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.INVISIBLE);
						
					}
					
					else if(statussectionone.equalsIgnoreCase("alarm_type")){
						
						sec_one_alarm.setVisibility(View.INVISIBLE);
						rc_sec_one_alarm.setVisibility(View.VISIBLE);
						sec_one_battery.setVisibility(View.VISIBLE);
						sec_one_alarm.setVisibility(View.INVISIBLE);
						sec_one_bluetooth.setVisibility(View.VISIBLE);
						sec_one_calibration.setVisibility(View.VISIBLE);
						sec_one_mandown.setVisibility(View.VISIBLE);
						sec_one_sensor_one.setVisibility(View.VISIBLE);
						sec_one_sensor_two.setVisibility(View.VISIBLE);
						
					}

				}
			});

			sa23.setFillAfter(true);
			sa23.setDuration(400);
			internal.startAnimation(sa23);
		}
		 
	}
	
	/**
	 * Mirrors SectionOneAnimation for the right panel. Pivot 0.95 by 0.3 keeps the right edge
	 * nearly still, the end listener matches five keys, and the three device branches are again
	 * identical.
	 */
	public void sectionTwoAnimation(String Statustwo){
		 statusectiontwo=Statustwo;
		disableInternal();
		String device = getDeviceSize();
		if ("hdpi".equals(device)) {
			// In a 1000 px parent the pivot lies at 950 px, so a point at 600 px moves to 950 −
			// 1.65 × 350 = 372.5 px, bringing the right side into view.
			ScaleAnimation sa19 = new ScaleAnimation(1.0f, 1.65f, 1.0f, 1.65f,
					Animation.RELATIVE_TO_PARENT, 0.95f,
					Animation.RELATIVE_TO_PARENT, 0.3f);
			fromX = 1.0f;
			toX = 1.65f;
			fromY = 1.0f;
			toY = 1.65f;
			pivotX = 0.95f;
			pivotY = 0.3f;
			disableDots();
			sa19.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The panel is shown first, then the matching icon is swapped for its marker.
					// Unknown keys highlight nothing.
					sectionTwo(true);
					
					if(statusectiontwo.equalsIgnoreCase("int_mes_radio")){
						
						sec_two_mes_radio.setVisibility(View.INVISIBLE);
						rc_sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.INVISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}else if(statusectiontwo.equalsIgnoreCase("int_gps")){
				
						sec_two_gps.setVisibility(View.INVISIBLE);
						rc_sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.INVISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}
					
					else if(statusectiontwo.equalsIgnoreCase("datalog")){
						
						sec_two_datalog.setVisibility(View.INVISIBLE);
						rc_sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.INVISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}
					
					else if(statusectiontwo.equalsIgnoreCase("reading")){
						
						sec_two_reading_value.setVisibility(View.INVISIBLE);
						rc_sec_two_reading_value.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.INVISIBLE);
						
					}
				
					else if(statusectiontwo.equalsIgnoreCase("uom")){
						
						sec_two_uom.setVisibility(View.INVISIBLE);
						rc_sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.INVISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}

				}
			});

			sa19.setFillAfter(true);
			sa19.setDuration(400);
			// Fill after holds the 1.65 scale on internal until the internal tap handler reverses
			// it.
			internal.startAnimation(sa19);
		
		}
		else if("xxhdpi".equals(device)){
			// Same as the hdpi branch.
			ScaleAnimation sa19 = new ScaleAnimation(1.0f, 1.65f, 1.0f, 1.65f,
					Animation.RELATIVE_TO_PARENT, 0.95f,
					Animation.RELATIVE_TO_PARENT, 0.3f);
			fromX = 1.0f;
			toX = 1.65f;
			fromY = 1.0f;
			toY = 1.65f;
			pivotX = 0.95f;
			pivotY = 0.3f;
			disableDots();
			sa19.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					sectionTwo(true);
					
					if(statusectiontwo.equalsIgnoreCase("int_mes_radio")){
						
						sec_two_mes_radio.setVisibility(View.INVISIBLE);
						rc_sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.INVISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}else if(statusectiontwo.equalsIgnoreCase("int_gps")){
				
						sec_two_gps.setVisibility(View.INVISIBLE);
						rc_sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.INVISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}
					
					else if(statusectiontwo.equalsIgnoreCase("datalog")){
						
						sec_two_datalog.setVisibility(View.INVISIBLE);
						rc_sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.INVISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}
					
					else if(statusectiontwo.equalsIgnoreCase("reading")){
						
						sec_two_reading_value.setVisibility(View.INVISIBLE);
						rc_sec_two_reading_value.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.INVISIBLE);
						
					}
				
					else if(statusectiontwo.equalsIgnoreCase("uom")){
						
						sec_two_uom.setVisibility(View.INVISIBLE);
						rc_sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.INVISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}

				}
			});

			sa19.setFillAfter(true);
			sa19.setDuration(400);
			internal.startAnimation(sa19);
		}else{
			// Fallback for null and every other device class, again identical to the hdpi branch.
			ScaleAnimation sa19 = new ScaleAnimation(1.0f, 1.65f, 1.0f, 1.65f,
					Animation.RELATIVE_TO_PARENT, 0.95f,
					Animation.RELATIVE_TO_PARENT, 0.3f);
			fromX = 1.0f;
			toX = 1.65f;
			fromY = 1.0f;
			toY = 1.65f;
			pivotX = 0.95f;
			pivotY = 0.3f;
			disableDots();
			sa19.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				
					stopInternalAnimation();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					sectionTwo(true);
					
					if(statusectiontwo.equalsIgnoreCase("int_mes_radio")){
						
						sec_two_mes_radio.setVisibility(View.INVISIBLE);
						rc_sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.INVISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}else if(statusectiontwo.equalsIgnoreCase("int_gps")){
				
						sec_two_gps.setVisibility(View.INVISIBLE);
						rc_sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.INVISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}
					
					else if(statusectiontwo.equalsIgnoreCase("datalog")){
						
						sec_two_datalog.setVisibility(View.INVISIBLE);
						rc_sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.INVISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}
					
					else if(statusectiontwo.equalsIgnoreCase("reading")){
						
						sec_two_reading_value.setVisibility(View.INVISIBLE);
						rc_sec_two_reading_value.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_reading_value.setVisibility(View.INVISIBLE);
						
					}
				
					else if(statusectiontwo.equalsIgnoreCase("uom")){
						
						sec_two_uom.setVisibility(View.INVISIBLE);
						rc_sec_two_uom.setVisibility(View.VISIBLE);
						sec_two_alarm.setVisibility(View.VISIBLE);
						sec_two_datalog.setVisibility(View.VISIBLE);
						sec_two_gps.setVisibility(View.VISIBLE);
						sec_two_mes_radio.setVisibility(View.VISIBLE);
						sec_two_uom.setVisibility(View.INVISIBLE);
						sec_two_reading_value.setVisibility(View.VISIBLE);
						
					}

				}
			});

			sa19.setFillAfter(true);
			sa19.setDuration(400);
			internal.startAnimation(sa19);
		}
		 
	}
	/**
	 * Shows the caption box, sets its text and replays the shared bounce animation. bounce must
	 * already be loaded, which onCreateView does before any tap can arrive.
	 */
	public void showNotifyText(String Text) {
		layout_notify_text.setVisibility(View.VISIBLE);
		notify_text.setText(Text);
		layout_notify_text.startAnimation(bounce);
	}
	
	/**
	 * Builds one AlphaAnimation and gives it to all fifteen outer hotspots. It fades from opaque
	 * to clear over 300 ms, reverses and repeats without end, so each full blink lasts 600 ms.
	 */
	public void startAnimation() {

		Animation animation = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
		animation.setDuration(300);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE); //repeating indefinitely
		animation.setRepeatMode(Animation.REVERSE); //animation will start from end point once ended.

		alligator.startAnimation(animation); //to start animation
		yplus.startAnimation(animation);
		modebutton.startAnimation(animation);
		led_bottem_left.startAnimation(animation);
		led_bottem_right.startAnimation(animation);
		led_top_left.startAnimation(animation);
		led_top_right.startAnimation(animation);
		alaram.startAnimation(animation);
		gasInlet.startAnimation(animation);
		gasInlet1.startAnimation(animation);
		gasInlet2.startAnimation(animation);
		gasInlet3.startAnimation(animation);
		displayUser.startAnimation(animation);
		sensor_label.startAnimation(animation);
		bat_point.startAnimation(animation);
	}
	/**
	 * Clears the blink on the same fifteen views. Every outer zoom calls it before the hotspots
	 * are hidden.
	 */
	public void stopAnimation() {

		alligator.clearAnimation(); 
		yplus.clearAnimation();
		modebutton.clearAnimation();
		led_bottem_left.clearAnimation();
		led_bottem_right.clearAnimation();
		led_top_left.clearAnimation();
		led_top_right.clearAnimation();
		alaram.clearAnimation();
		gasInlet.clearAnimation();
		gasInlet1.clearAnimation();
		gasInlet2.clearAnimation();
		gasInlet3.clearAnimation();
		displayUser.clearAnimation();
		sensor_label.clearAnimation();
		bat_point.clearAnimation();
	}
	/**
	 * Gives the twelve inner hotspots the same 600 ms blink. The four edges do not blink.
	 */
	public void startInternalAnimation(){
		Animation animation = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
		animation.setDuration(300);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE); //repeating indefinitely
		animation.setRepeatMode(Animation.REVERSE); //animation will start from end point once ended.
		int_mes_radio.startAnimation(animation); //to start animation
		calibration.startAnimation(animation);
		battery.startAnimation(animation);
		mandown.startAnimation(animation);
		datalog.startAnimation(animation);
		int_sensor_type_one.startAnimation(animation);
		int_sensor_type_two.startAnimation(animation);
		int_bluetooth.startAnimation(animation);
		int_gps.startAnimation(animation);
		alarm_type.startAnimation(animation);
		reading.startAnimation(animation);
		uom.startAnimation(animation);
	}
	/**
	 * Stops the inner blink. It is called when a panel zoom or a return to the main picture
	 * begins.
	 */
	public void stopInternalAnimation(){

		int_mes_radio.clearAnimation(); 
		calibration.clearAnimation();
		battery.clearAnimation();
		mandown.clearAnimation();
		datalog.clearAnimation();
		int_sensor_type_one.clearAnimation();
		int_sensor_type_two.clearAnimation();
		int_bluetooth.clearAnimation();
		int_gps.clearAnimation();
		alarm_type.clearAnimation();
		reading.clearAnimation();
		uom.clearAnimation();
	}
	
	/**
	 * Hides all thirteen panel markers with INVISIBLE, which keeps their layout space, unlike the
	 * GONE used for the outer markers.
	 */
	public void disableRedCircleinternal(){
		rc_sec_two_alarm.setVisibility(View.INVISIBLE);
		rc_sec_two_datalog.setVisibility(View.INVISIBLE);
		rc_sec_two_gps.setVisibility(View.INVISIBLE);
		rc_sec_two_mes_radio.setVisibility(View.INVISIBLE);
		rc_sec_two_uom.setVisibility(View.INVISIBLE);
		rc_sec_two_reading_value.setVisibility(View.INVISIBLE);
		
		rc_sec_one_battery.setVisibility(View.INVISIBLE);
		rc_sec_one_alarm.setVisibility(View.INVISIBLE);
		rc_sec_one_bluetooth.setVisibility(View.INVISIBLE);
		rc_sec_one_calibration.setVisibility(View.INVISIBLE);
		rc_sec_one_mandown.setVisibility(View.INVISIBLE);
		rc_sec_one_sensor_one.setVisibility(View.INVISIBLE);
		rc_sec_one_sensor_two.setVisibility(View.INVISIBLE); 
	}
	
}
