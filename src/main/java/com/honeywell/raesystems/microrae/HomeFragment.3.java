package com.honeywell.raesystems.microrae;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Drives the display with delayed steps posted on handel. The repeating loops are never cancelled
 * here; each tick re-checks the mode fields and simply stops rescheduling once they no longer
 * match.
 */
public class HomeFragment extends Fragment {

	Handler handel;

	/**
	 * Read and decremented by Multi_bump_count(); after a full countdown it is left at -1.
	 */
	int m_bump_count;

	Vibrator mVibrator;
	Runnable run;
	ImageButton ib_imageButton_mode, ib_imageButton_y;

	SharedPreferences preferences;

	TextView three_digit, four_digit, micro, gd, question_mark, programming_txt_one, programming_txt_two,
			password_txt, sensor_on_off_question, digits_with_question_mark_digit1, digits_with_question_mark_digit2,
			digits_with_question_mark_digit5, digits_with_question_mark_digit4, one_co, two_ppm, h2s, ppm2,
			calibration_Sensor_selection_PPM2, calibration_Sensor_selection_H2S, calibration_Sensor_selection_PER_VOL,
			calibration_Sensor_selection_02, seven_digit, nine_digit, five_lel, six_per_lel, eight_per_vol, simpl_lel,
			calibration_Sensor_selection_PER_LEL, calibration_Sensor_selection_LEL,
			calibration_Sensor_selection_sensor, calibration_Sensor_selection_select,
			calibration_Sensor_selection_PPM1, calibration_Sensor_selection_CO;

	TextView i_password_1, i_password_2, i_password_3, i_password_4;

	ImageView i_password_1_blink, i_password_2_blink, i_password_3_blink, i_password_4_blink;
	RelativeLayout programing_inside_screen;
	RelativeLayout main_inside_screen;

	/**
	 * Only the MIN loop requires this as well as the mode; the STEL and TWA loops ignore it.
	 */
	Boolean switch_paek = false;

	ImageView icon_alarm, icon_man_down, icon_check, icon_save_data;
	LinearLayout icons;

	int count = 1;
	/**
	 * The loops read this on every tick: 3 keeps the MIN loop alive, 4 the STEL loop, and 5 both
	 * the MIN and TWA loops.
	 */
	int count_basic_mode = 1;
	Boolean flag_help = true;
	Boolean flag_vibrate = true;

	Boolean flag_mode_button = true;
	String s_help = "device_off";
	boolean help_no_sensor_programing_mode;


	int cal_x = 0;
	int calib = 0;

	Runnable run1;

	// Shows the MIN label; together with switch_min_value() it alternates label and
	// value every 600 ms for as long as the mode stays active.
	public void switch_min() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if ((count_basic_mode == 3 || count_basic_mode == 5) && switch_paek) {

					// A missing key reads as an empty string, so a sensor counts as on unless
					// "OFF" (any case) is stored.
					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);


					} else {
						three_digit.setVisibility(View.VISIBLE);
						three_digit.setText("MIN");
						one_co.setVisibility(View.VISIBLE);
						two_ppm.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {

						four_digit.setVisibility(View.INVISIBLE);
						h2s.setVisibility(View.INVISIBLE);
						ppm2.setVisibility(View.INVISIBLE);
					} else {
						four_digit.setVisibility(View.VISIBLE);
						four_digit.setText("MIN");

						h2s.setVisibility(View.VISIBLE);
						ppm2.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
						seven_digit.setVisibility(View.INVISIBLE);
						simpl_lel.setVisibility(View.INVISIBLE);
						six_per_lel.setVisibility(View.INVISIBLE);

					} else {
						seven_digit.setVisibility(View.VISIBLE);
						seven_digit.setText("MIN");
						simpl_lel.setVisibility(View.VISIBLE);
						six_per_lel.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
						nine_digit.setVisibility(View.INVISIBLE);
						five_lel.setVisibility(View.INVISIBLE);
						eight_per_vol.setVisibility(View.INVISIBLE);
					} else {
						nine_digit.setVisibility(View.VISIBLE);
						nine_digit.setText("MIN");
						five_lel.setVisibility(View.VISIBLE);
						eight_per_vol.setVisibility(View.VISIBLE);
					}

					// Each call starts its own chain and nothing removes an earlier one, so
					// calling switch_min() again while a chain runs leaves two chains alternating.
					switch_min_value();
				}
			}
		}, 600);
	}

	public void switch_min_value() {
		handel.postDelayed(new Runnable() {

			public void run() {

				// The guard is checked when the tick runs, not when it was posted. After the mode
				// changes, at most one more pending tick is dropped, up to 600 ms later.
				if ((count_basic_mode == 3 || count_basic_mode == 5) && switch_paek) {

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);


					} else {
						three_digit.setVisibility(View.VISIBLE);
						// These are fixed strings, not readings; every value step writes the same
						// text each cycle.
						three_digit.setText("0 ");
						one_co.setVisibility(View.VISIBLE);
						two_ppm.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
						four_digit.setVisibility(View.INVISIBLE);
						h2s.setVisibility(View.INVISIBLE);
						ppm2.setVisibility(View.INVISIBLE);
					} else {
						four_digit.setVisibility(View.VISIBLE);
						four_digit.setText("0.0");
						h2s.setVisibility(View.VISIBLE);
						ppm2.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
						seven_digit.setVisibility(View.INVISIBLE);
						simpl_lel.setVisibility(View.INVISIBLE);
						six_per_lel.setVisibility(View.INVISIBLE);
					} else {
						seven_digit.setVisibility(View.VISIBLE);
						seven_digit.setText("0");
						simpl_lel.setVisibility(View.VISIBLE);
						six_per_lel.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
						nine_digit.setVisibility(View.INVISIBLE);
						five_lel.setVisibility(View.INVISIBLE);
						eight_per_vol.setVisibility(View.INVISIBLE);
					} else {
						nine_digit.setVisibility(View.VISIBLE);
						nine_digit.setText("20.9");
						five_lel.setVisibility(View.VISIBLE);
						eight_per_vol.setVisibility(View.VISIBLE);
					}
					switch_min();
				}
			}
		}, 600);
	}

	public void switch_stel() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (count_basic_mode == 4) {
					// GONE rather than INVISIBLE collapses the lower two rows, so only the first
					// two sensors take part in STEL.
					seven_digit.setVisibility(View.GONE);
					nine_digit.setVisibility(View.GONE);
					five_lel.setVisibility(View.GONE);
					six_per_lel.setVisibility(View.GONE);
					eight_per_vol.setVisibility(View.GONE);
					simpl_lel.setVisibility(View.GONE);

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);
					} else {
						three_digit.setVisibility(View.VISIBLE);
						three_digit.setText("STEL");
						one_co.setVisibility(View.VISIBLE);
						two_ppm.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
						four_digit.setVisibility(View.INVISIBLE);
						h2s.setVisibility(View.INVISIBLE);
						ppm2.setVisibility(View.INVISIBLE);
					} else {
						four_digit.setVisibility(View.VISIBLE);
						four_digit.setText("STEL");
						h2s.setVisibility(View.VISIBLE);
						ppm2.setVisibility(View.VISIBLE);
					}

					switch_stel_value();
				}
			}
		}, 600);
	}

	public void switch_stel_value() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (count_basic_mode == 4) {

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);
					} else {
						// The visibility of three_digit is not set here. An enabled sensor relies
						// on switch_stel() having made the field visible one tick earlier.
						three_digit.setText("10");
						one_co.setVisibility(View.VISIBLE);
						two_ppm.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
						four_digit.setVisibility(View.INVISIBLE);
						h2s.setVisibility(View.INVISIBLE);
						ppm2.setVisibility(View.INVISIBLE);
					} else {
						four_digit.setText("2.3");
						h2s.setVisibility(View.VISIBLE);
						ppm2.setVisibility(View.VISIBLE);
					}

					switch_stel();
				}
			}
		}, 600);
	}

	public void switch_twa() {
		handel.postDelayed(new Runnable() {

			public void run() {
				// Mode 5 also passes the MIN loop guard when switch_paek is set, so both chains
				// may then write three_digit and four_digit.
				if (count_basic_mode == 5) {
					seven_digit.setVisibility(View.GONE);
					nine_digit.setVisibility(View.GONE);
					five_lel.setVisibility(View.GONE);
					six_per_lel.setVisibility(View.GONE);
					eight_per_vol.setVisibility(View.GONE);
					simpl_lel.setVisibility(View.GONE);

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);
					} else {
						// Only the text is set; this chain never makes three_digit or four_digit
						// visible again after an "OFF" pass hid them.
						three_digit.setText("TWA");
						one_co.setVisibility(View.VISIBLE);
						two_ppm.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
						four_digit.setVisibility(View.INVISIBLE);
						h2s.setVisibility(View.INVISIBLE);
						ppm2.setVisibility(View.INVISIBLE);
					} else {
						four_digit.setText("TWA");
						h2s.setVisibility(View.VISIBLE);
						ppm2.setVisibility(View.VISIBLE);
					}

					switch_twa_value();
				}
			}
		}, 600);
	}

	public void switch_twa_value() {
		handel.postDelayed(new Runnable() {

			public void run() {
				if (count_basic_mode == 5) {

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);
					} else {
						three_digit.setText("100");
						one_co.setVisibility(View.VISIBLE);
						two_ppm.setVisibility(View.VISIBLE);
					}

					if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
						four_digit.setVisibility(View.INVISIBLE);
						h2s.setVisibility(View.INVISIBLE);
						ppm2.setVisibility(View.INVISIBLE);
					} else {
						four_digit.setText("15.0");
						h2s.setVisibility(View.VISIBLE);
						ppm2.setVisibility(View.VISIBLE);
					}

					switch_twa();
				}
			}
		}, 600);
	}


	public void programing_no_sensor() {

		s_help = "sensoronoff";

		if (flag_help) {
			// run1 is removed and the thread dismissed before the help screen starts, so no
			// pending run1 step fires behind it.
			handel.removeCallbacks(run1);
			dismissThread();
			starthelpscreen(HelpScreen1.class);
		}

		// The mode button stays hidden for the 1 s "NO SEN / ENABLE" banner and comes back with
		// the question.
		ib_imageButton_mode.setVisibility(View.INVISIBLE);
		programming_txt_one.setVisibility(View.VISIBLE);
		programming_txt_two.setVisibility(View.VISIBLE);

		programming_txt_one.setText("NO SEN");
		programming_txt_two.setText("ENABLE");

		handel.postDelayed(new Runnable() {

			public void run() {
				ib_imageButton_mode.setVisibility(View.VISIBLE);
				programming_txt_one.setText("SENSOR");
				programming_txt_two.setText("ON/OFF  ?");

				// cal_x becomes 1 only after the delay, so anything testing cal_x == 1 sees the
				// old value during the first second.
				cal_x = 1;
			}
		}, 1000);
	}

	public void programing_password_no_sensor() {
		ib_imageButton_mode.setVisibility(View.VISIBLE);

		programming_txt_one.setVisibility(View.VISIBLE);
		programming_txt_two.setVisibility(View.VISIBLE);

		programming_txt_one.setText("NO SEN");
		programming_txt_two.setText("ENABLE");

		// The main screen is restored only after the banner has shown for 1 s; the state fields
		// below change at that moment too.
		handel.postDelayed(new Runnable() {

			public void run() {

				ShowHideIcon();

				programing_inside_screen.setVisibility(View.GONE);

				main_inside_screen.setVisibility(View.VISIBLE);
				password_txt.setVisibility(View.INVISIBLE);

				i_password_1.setVisibility(View.GONE);
				i_password_2.setVisibility(View.GONE);
				i_password_3.setVisibility(View.GONE);
				i_password_4.setVisibility(View.GONE);

				i_password_1_blink.setVisibility(View.GONE);
				i_password_2_blink.setVisibility(View.GONE);
				i_password_3_blink.setVisibility(View.GONE);
				i_password_4_blink.setVisibility(View.GONE);

				question_mark.setVisibility(View.GONE);
				sensor_on_off_question.setVisibility(View.GONE);

				// The icon row is shown but each icon is INVISIBLE, so the row keeps its space
				// with nothing drawn.
				icons.setVisibility(View.VISIBLE);

				icon_alarm.setVisibility(View.INVISIBLE);
				icon_man_down.setVisibility(View.INVISIBLE);
				icon_check.setVisibility(View.INVISIBLE);
				icon_save_data.setVisibility(View.INVISIBLE);

				micro.setVisibility(View.VISIBLE);
				gd.setVisibility(View.VISIBLE);

				micro.setText("NO SEN");
				gd.setText("ENABLE");

				if (flag_vibrate) {
					// A 100 ms pulse, only when flag_vibrate allows it.
					mVibrator.vibrate(100);
				}

				s_help = "main_help";

				if (flag_help) {
					handel.removeCallbacks(run1);
					dismissThread();
					starthelpscreen(HelpScreen1.class);
				}
				flag_mode_button = true;
				count = 2;
				// Setting the mode to 5 does not start the MIN or TWA loop by itself; they run
				// only if something schedules them.
				count_basic_mode = 5;
				help_no_sensor_programing_mode = true;
			}
		}, 1000);
	}


	// Counts the bump test down once per second until m_bump_count drops below zero.
	public void Multi_bump_count() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
				} else {
					calibration_Sensor_selection_CO.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PPM1.setVisibility(View.VISIBLE);
				}

				if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_H2S.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PPM2.setVisibility(View.INVISIBLE);
				} else {
					calibration_Sensor_selection_H2S.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PPM2.setVisibility(View.VISIBLE);
				}

				if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_LEL.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PER_LEL.setVisibility(View.INVISIBLE);
				} else {
					calibration_Sensor_selection_LEL.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PER_LEL.setVisibility(View.VISIBLE);
				}

				if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_02.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PER_VOL.setVisibility(View.INVISIBLE);
				} else {
					calibration_Sensor_selection_02.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PER_VOL.setVisibility(View.VISIBLE);
				}

				calibration_Sensor_selection_select.setText("BUMP");

				// The value is shown before it is decremented. Starting at 3, the screen shows 3,
				// 2, 1, 0 on four ticks one second apart, then stops with the count at -1. A start
				// of 0 or below shows that single value once.
				calibration_Sensor_selection_sensor.setText("" + m_bump_count);

				m_bump_count--;

				// The sensor rows are re-evaluated on every tick, so a preference change takes
				// effect within a second.
				if (m_bump_count >= 0) {
					Multi_bump_count();
				}

			}
		}, 1000);
	}

	public void Multi_bump_result_pass() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
					// The result digit is hidden together with its labels, so a disabled sensor
					// shows no result at all.
					digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
				} else {
					digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
					// Every sensor that is not "OFF" shows PASS; no measured value is consulted.
					digits_with_question_mark_digit1.setText("PASS");

					calibration_Sensor_selection_CO.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PPM1.setVisibility(View.VISIBLE);
				}

				if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_H2S.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PPM2.setVisibility(View.INVISIBLE);
					digits_with_question_mark_digit2.setVisibility(View.INVISIBLE);
				} else {
					digits_with_question_mark_digit2.setVisibility(View.VISIBLE);
					digits_with_question_mark_digit2.setText("PASS");

					calibration_Sensor_selection_H2S.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PPM2.setVisibility(View.VISIBLE);
				}

				if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_LEL.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PER_LEL.setVisibility(View.INVISIBLE);
					digits_with_question_mark_digit4.setVisibility(View.INVISIBLE);
				} else {
					digits_with_question_mark_digit4.setVisibility(View.VISIBLE);
					digits_with_question_mark_digit4.setText("PASS");

					calibration_Sensor_selection_LEL.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PER_LEL.setVisibility(View.VISIBLE);
				}

				if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_02.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PER_VOL.setVisibility(View.INVISIBLE);
					digits_with_question_mark_digit5.setVisibility(View.INVISIBLE);
				} else {
					digits_with_question_mark_digit5.setVisibility(View.VISIBLE);
					digits_with_question_mark_digit5.setText("PASS");


					calibration_Sensor_selection_02.setVisibility(View.VISIBLE);
					calibration_Sensor_selection_PER_VOL.setVisibility(View.VISIBLE);
				}

				// The Y button appears with the results, 600 ms after the call.
				ib_imageButton_y.setVisibility(View.VISIBLE);

				// The chain continues to the value screen only when calib is exactly 3; otherwise
				// the PASS screen stays as it is.
				if (calib==3) {
					Multi_bump_result_value();
				}
			}
		}, 600);
	}


}
