/*
 * Drives a simulated four-sensor gas detector screen inside one Fragment. Two buttons, MODE and Y,
 * move the unit between off, a glance sequence, the power-on self-test and warm-up, the basic
 * reading screens, a panic alarm, a password-gated calibration menu and a diagnostic LED test.
 * Timed display steps are Runnables posted on handel; only the glance auto-off uses handler3. Most
 * repeating steps re-post themselves while a mode field or stop flag allows, so leaving a state
 * either changes that field or empties the queue with removeCallbacksAndMessages(null). modePress
 * and yPress test a set of state flags in a fixed order, and each screen rereads the sensors'
 * "ON"/"OFF" keys from SharedPreferences on every frame.
 */
package com.honeywell.raesystems.microrae;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;

/**
 * Its host Activity supplies the vibrator service, both SharedPreferences files and the Context
 * for tones and help intents, so getActivity() must return an Activity whenever onCreateView, a
 * tone or a help launch runs.
 */
public class HomeFragment extends Fragment {

	HomeFragment homeFragment;

	/**
	 * anim is the one fade animation built in onCreateView and started on whichever calibration
	 * labels must flash. clearAnimation on a view ends its blink without touching the other views.
	 */
	Animation anim_led,anim;

	ImageView icon_alarm,icon_man_down,icon_gps,icon_save_data,icon_check,icon_signal,icon_bat,icon_bluetooth,i_help,rae;

	/**
	 * micro and gd are the two message lines of the main screen: SELFTEST and its count, WARMUP
	 * and its count, PANIC and ALARM, the date and clock, or blank when off. onPause and onResume
	 * recognize the panic alarm from this text alone, so any other screen that writes exactly
	 * those two words would be handled as a panic.
	 */
	TextView t_time,t_timeLow,t_date,t_countdown,question_mark,countdown,six_per_lel,seven_digit,h2s,
	five_lel,nine_digit,one_co,simpl_lel,pan_question_mark,pan_channel_id,micro,gd,co,pgm,ppm2,eight_per_vol,
	digits_with_question_mark_digit1,digits_with_question_mark_co,digits_with_question_mark_ppm2,digits_with_question_mark_h2s,digits_with_question_mark_ppm1,
	digits_with_question_mark_per_vol,digits_with_question_mark_per_lel,digits_with_question_mark_question,digits_with_question_mark_digit2,digits_with_question_mark_digit3,
	digits_with_question_mark_digit4,digits_with_question_mark_digit5,digits_with_question_mark_lel,sensor_on_off_question,unit_off,two_ppm,password_txt;


	TextView version;


	/**
	 * dm_screen is the whole-display image shown when diagnostic mode starts. The first diagnostic
	 * self-test frame, 500 ms later, hides it again.
	 */
	ImageView dm_signal_state,dm_ble_state,dm_man_state,dm_gps_state, dm_screen;

	TextView dm_question_mark, dm_vol_digit, dm_co, dm_lel, dm_per_lel, dm_per_vol,
			dm_co_ppm, dm_h2s, dm_h2s_ppm;

	/**
	 * The two text lines of diagnostic mode. They carry the self-test count, then the date and
	 * clock, BUZZER and LED n, and EXIT ?.
	 */
	TextView dm_txt_one,dm_txt_two;
	TextView glance_txt_one, glance_txt_two;
	/**
	 * programming_txt_one and programming_txt_two are the two lines of the calibration menu, the
	 * sensor ON/OFF list and the NO SEN question.
	 */
	TextView programming_txt_one,programming_txt_two,dm_txt_sec_one,dm_txt_sec_two;

	LinearLayout selected_sensor_layout, pan_id_pass, site_user_layout_pass;
	TextView pan_password1, pan_password2, pan_password3, pan_password4;
	TextView site_user_id_password1, site_user_id_password2, site_user_id_password3, site_user_id_password4,
			site_user_id_password5, site_user_id_password6, site_user_id_password7, site_user_id_password8, site_user_id_question_mark;

	/**
	 * The four password digits, each holding one character from 0 to 9. modePress parses and
	 * increments the one at index ix, so they must never hold text that Integer.parseInt rejects;
	 * startProgramming sets all four to "0".
	 */
	TextView i_password_1,i_password_2,i_password_3,i_password_4;

	/**
	 * One blink marker per password digit. passwordNextDigit keeps exactly one visible: the one
	 * under the digit that MODE is changing.
	 */
	ImageView i_password_1_blink,i_password_2_blink,i_password_3_blink,i_password_4_blink;
	ImageView pan_password1_blink,pan_password2_blink,pan_password3_blink,pan_password4_blink;
	ImageView site_user_id_password1_blink,site_user_id_password2_blink,site_user_id_password3_blink,site_user_id_password4_blink,
			site_user_id_password5_blink,site_user_id_password6_blink, site_user_id_password7_blink,site_user_id_password8_blink;
	ImageView helpscreen1,helpscreen3;

	AnimationDrawable imageAnimation_1,imageAnimation_2,imageAnimation_3;

	/**
	 * Status LED images. HideLED turns off the four red ones but not led_yellow_blink_right, so
	 * code that must blank every LED, such as stopLedPattern and unitOff, also hides the yellow
	 * one itself.
	 */
	ImageView led_blink_left,led_blink_right,led_yellow_blink_right,led_blink_bottom_left,led_blink_bottom_right;

	/**
	 * programing_inside_screen and main_inside_screen are swapped as a pair. startProgramming
	 * shows the first and hides the second, and leaveProgramming and unitOff do the reverse. The Y
	 * long press checks main_inside_screen, so a panic cannot start while programming.
	 */
	RelativeLayout programing_inside_screen,diagonistic_inside_screen, main_inside_screen, home_fragment;
	/**
	 * digits holds the four main reading rows. homedt is the date block whose layout params the
	 * clock loop casts to FrameLayout.LayoutParams, so its parent in the layout must be a
	 * FrameLayout or that cast throws.
	 */
	LinearLayout calibration_Sensor_selection, dm_Sensor_selection, homedt , lr_midil_value, lr_bottem_value;

	/**
	 * Label and unit views of the calibration screen, paired by sensor: CO with PPM1, H2S with
	 * PPM2, LEL with PER_LEL and 02 with PER_VOL. calibration_Sensor_selection_select and _sensor
	 * hold the step name and its countdown number.
	 */
	TextView calibration_Sensor_selection_LEL, calibration_Sensor_selection_PER_LEL, calibration_Sensor_selection_PER_VOL,
	calibration_Sensor_selection_CO, calibration_Sensor_selection_H2S, calibration_Sensor_selection_PPM1, calibration_Sensor_selection_PPM2,
	calibration_Sensor_selection_02, calibration_Sensor_selection_question_mark,calibration_Sensor_selection_select,calibration_Sensor_selection_sensor ;

	/**
	 * The MODE and Y buttons. Several steps hide one of them to block it, since an invisible view
	 * takes no touches. MODE is hidden during the glance sequence and the first NO SEN frame, and
	 * Y during the multi-sensor countdowns.
	 */
	ImageButton ib_imageButton_mode,ib_imageButton_y;


	/**
	 * run1 holds only the latest help launch built by starthelpscreen. Each call replaces it, so
	 * dismissThread can cancel only the most recent one still pending.
	 */
	Runnable run,run1,run_count0,run_count1,run_count2,run_count3,run_count4,run_count5,run_unit;

	/**
	 * help_auto_help_flag is true while the fragment is paused and makes a pending help launch do
	 * nothing. help_show_flag is set once a help screen is started, so the onPause that screen
	 * causes leaves the glance auto-off alive.
	 */
	boolean help_auto_help_flag,help_show_flag,help_no_sensor_programing_mode;

	Handler handler2;
	/** Every delayed display update is posted through handel. */
	Handler handel ;

	/**
	 * handler3 carries only glance_unit_off. Because it is a separate Handler, the many
	 * handel.removeCallbacksAndMessages(null) calls leave it alone. That is why powerOn,
	 * startDiagnostic, unitOff and onPause remove glance_unit_off from it by name.
	 */
	Handler handler3 ;


	/**
	 * Turns the unit off. The last glance frame posts it on handler3 for 60 s later.
	 */
	Runnable glance_unit_off;


	LinearLayout icons;
	ArrayList<String> alphabets;

	/**
	 * The main reading rows: the three, four, seven and nine sensors, each with a label, digits
	 * and unit. STEL and TWA set the seven and nine rows GONE, and only showReading restores them.
	 */
	LinearLayout digits;
	LinearLayout digits_with_question_mark;

	/**
	 * The inflated layout, kept across view recreation. onCreateView hands back the same instance,
	 * and onDestroyView detaches it from its old parent so it can be attached again.
	 */
	View rootView;
	TextView selected_sensor_lel, selected_sensor_lel_value, selected_sensor_lel_per_lel,
			selected_sensor_co, selected_sensor_co_value, selected_sensor_co_ppm,
			selected_sensor_o2, selected_sensor_o2_value, selected_sensor_o2_per_vol,
			selected_sensor_h2s, selected_sensor_h2s_value, selected_sensor_h2s_ppm, selected_sensor_question_mark;

	/**
	 * Centre text and count of the single bump and single span countdowns. singleZeroCount writes
	 * to calibration_Sensor_selection_select and _sensor instead.
	 */
	TextView selected_sensor_center_text;
	TextView selected_sensor_bump_num;

	/**
	 * configurd_txt and configured_Sensor make up the glance screen: a title line and the four
	 * configured sensor names with their units.
	 */
	TextView configurd_txt;

	LinearLayout configured_Sensor;

	TextView  configured_Sensor_LEL,configured_Sensor_LEL_per,
	configured_Sensor_CO,configured_Sensor_CO_per,
	configured_Sensor_H2S,configured_Sensor_H2S_per,
	configured_Sensor_02,configured_Sensor_02_per;

	/**
	 * Reading digits of the three (CO) and four (H2S) rows. The STEL and TWA screens show only
	 * these two rows.
	 */
	TextView three_digit,four_digit;

    SharedPreferences datalog;
	HomeFragment context;

	MediaPlayer mPlayer;
	Ringtone r;

	/**
	 * count_bilnk counts the flashes in the current group of a counted LED pattern. count_time is
	 * the wait before the next flash: 100 ms inside a group and 500 ms after one. The panic loop
	 * and every counted diagnostic pattern share both, so panic and nextLedPattern reset them to 0
	 * and 100 before starting.
	 */
	int count_bilnk = 0;
	int count_time = 100;
	int count_panic_show = 0;

	/**
	 * switch_paek: only the MIN loop requires this as well as the mode; the STEL and TWA loops
	 * ignore it.
	 */
	Boolean switch_paek=false,panic_alarm_flag = false,lcd_test_flag = false;

	int mode_btn,y_btn;
	int pointer1,pointer3;
	Boolean wifi_diagno_flag = false,ble_diagno_flag = false,gps_diagno_flag = false;

	/**
	 * Stop flags of the diagnostic LED patterns 1 to 7. While a flag is false its pattern keeps
	 * re-posting itself, and setting it true ends the pattern at its next step.
	 * buzzmode_led_flag_three also stops the panic loop, which shares it with pattern 3.
	 */
	Boolean buzzmode_led_flag = false,buzzmode_led_flag_two = false,buzzmode_led_flag_three=false,buzzmode_led_flag_four=false,buzzmode_led_flag_five=false
			,buzzmode_led_flag_six=false,buzzmode_led_flag_seven=false;



	/**
	 * df_date formats the date line of the basic clock screen (month, day, two-digit year) and is
	 * set in onCreateView. df_time is rebuilt on every clock tick.
	 */
	SimpleDateFormat df_year, df_date, df_time;
	String s_date;

	Boolean calib_basic_exit = false,calib_basic_main_exit=false;

	Boolean glance_shut_down = false,if_flag_start=false;

	/**
	 * The "sensors" preferences file. The sensor keys hold "ON" or "OFF", and the WIFI, BLE and
	 * GPS keys drive the status icons.
	 */
	SharedPreferences preferences;

	Boolean flag_ip_address = false;

	Timer timer;
	Timer t;
	float x,y;

	/** ============ Counting Timers START ============== **/

	int diago_self_count = 4001;
	/**
	 * Self-test counter: each frame shows it, then raises it by 1000. From 4001 the frames show
	 * 4001 to 9001, six in all, and the loop stops once the counter reaches 10001. powerOn resets
	 * it before each run.
	 */
	int self_count = 4001;
	/**
	 * Warm-up counter: each frame shows it, then lowers it by 1. warmup stops only when it reaches
	 * exactly 0, so it must be positive when the loop starts. From 30 the frames show 30 down to
	 * 1.
	 */
	int warmup_count = 30;
	int help_startcount = 0;

	/** ============ Counting Timers END ============= **/

	int count = 1;
	int i = 60;
	/**
	 * The loops read count_basic_mode on every tick: 2 keeps the PEAK loop alive, 3 the MIN loop,
	 * 4 the STEL loop, 5 both the MIN and TWA loops, and 7 the clock.
	 */
	int count_mode = 1,count_basic_mode = 1,count_basic_y_twa = 1,count_basic_y_panid=1,count_basic_y_min_peak;

	int count_save = 0;

	int count_diagnostic_mode = 0;

	String pas_ok = "";
	String pas_notok = "";

	String value = "manual";

	Boolean flag_base = false,flag_nor_dia=false,flag_base1=false;;
	/**
	 * flag_shutdown is true while the unit is off, which is how the fragment starts. flag_diag is
	 * true during diagnostic mode. Both button handlers test these before the programming and
	 * calibration states.
	 */
	Boolean flag_shutdown = true,flag_diag=false;
	Boolean flag_normal_mode = true;

	Boolean flag_y = false;
	Boolean mode = true;
	Boolean flag_diagnostic_mode = true;
	/**
	 * flag_password is true while the password is being entered: MODE changes the blinking digit
	 * and Y moves on. flag_menu is true while the calibration menu is showing: MODE steps it and Y
	 * runs the entry.
	 */
	Boolean flag_password = false,flag_button_1=false,flag_basic_com=true,flag=false,flag_menu = false,flag_menu_select=true,flag_meas_select=false,
			f_gas_library=false,flag_alarm_select=true,flag_a_high=true,f_highAlarm=false,f_lowAlarm=false,f_stelAlarm=false,
			f_twaAlarm=false,f_alAlarm=false,f_buzAlarm=false,f_mandwnAlarm=false,f_alarm_mandwn_ml=false,f_mandwn_sens=false,f_mandwn_warn=false,
			flag_inner_select=true,flag_datalog_select=true,flag_d_high=true,f_clearDatalog=false,f_intervalDatalog=false,f_selectionDatalog=false,
			f_typeDatalog=false,flag_monitor_select=true,f_siteMonitor=false,f_useridMonitor=false,f_usermodeMonitor=false,f_dateMonitor=false,f_timeMonitor=false,f_tempMonitor=false,
			f_langMonitor=false,f_zstartMonitor=false;

	Boolean f_lcdMonitor = false,flag_wireless_select=true,f_radioWireless=false,f_panWireless=false,f_chnlWireless=false,
			f_jnWireless=false,f_intrvlWireless=false,f_netalWireless=false,f_frWireless=false,f_helpCalib=true;

	/**
	 * Whether help screens open on their own. onCreateView replaces this default with the stored
	 * "show_help" value, which falls back to false.
	 */
	Boolean flag_help = true;
	/**
	 * Gates every 100 ms vibration. onCreateView replaces it with the stored "show_vibrate" value,
	 * which falls back to true.
	 */
	Boolean flag_vibrate = true;
	/**
	 * Gates every MODE short press. Each self-test and warm-up frame clears it, and
	 * showMainReadings sets it again. The MODE long press checks it only while the unit is off, so
	 * turning off works at any time.
	 */
	Boolean flag_mode_button = true;
	/**
	 * Gates every Y short press and the panic long press. It is cleared during self-test, warm-up,
	 * the diagnostic self-test and the glance sequence.
	 */
	Boolean flag_y_button = true;

	/**
	 * Help key read by the help launch, changed by each screen; "sensor_flashing" in the single
	 * sensor calibration steps.
	 */
	String s_help="device_off";

	int count_glance_mode = 1;

	/**
	 * calib picks which result loop keeps going: 3 hands off to Multi_bump_result_pass, 4 runs the
	 * fresh air loop and 5 the multi span loop. Any other value lets the pending frame draw, then
	 * posts nothing more. count_on_off 0 keeps the bump and span "PASS"/value cycles posting; any
	 * other value ends them at their next tick. single_zero_count is the index of the sensor picked
	 * for the zero step, with the same 0-3 mapping as single_bump_count, set by
	 * singleZeroSensorShow. single_span_count_sensor is the countdown counter shared with
	 * singleZeroCount, which decrements it too: the two countdowns must not run at the same time,
	 * or each tick takes two off the counter.
	 */
	int ix=-1,j=-1,k=-1,cal_x=0,gas_x=0,alarm_x=0,datalog_x=0,monitor_x=0,mandown_x=0,wireless_x=0,m=-1,apply_settings=0,
			count_on_off=0,toggle_on_off=0,calib=0,single_bump_count=0,multi_bump_count=0,fresh_air_count=0,multi_span_count=0,single_span_count_sensor=0,
			single_bump_count_sensor=0,single_zero_count = 0, toggle_clear_alarm=0, clear_alarm_count=0;

	/**
	 * flag_sensor_selected: the NO SEN question is up; MODE leaves programming and Y opens the
	 * ON/OFF list. on_off_selected: the sensor ON/OFF list is up. flag_calib_sub_submenu: a
	 * single-sensor step is waiting for its sensor to be chosen. flag_bump: a single-sensor step
	 * is counting or showing results; it blocks MODE and turns Y into backToMenu.
	 */
	boolean flag_glance_mode = true,flag_basic_mode = true, flag_glance = false,flag_sensor_selected=false,on_off_selected=false,
			programming_datlog_clear_submenu=false,flag_calib_sub_submenu=false,flag_single_bump_submenu=false,flag_bump=false;

	boolean radio_submenu = false,radio_submenu_selection = false,radio_submenu_on_off=false;
	int count_radio_on_off_exit = 0,count_radio_submenus = 0;

	boolean monitor_submenu = false,monitor_submenu_selection = false,monitor_submenu_on_off=false;
	int count_monitor_on_off_exit = 0,count_monitor_submenus =0;
	int count_roaming_enable_disable = 0;


	int count_rad_on_off=0,pan_count=0,channel_count=0,ch_j=0,ch_k=0,p_ix=0,p_j=0,p_k=0,site_count=0,user_count=0;

	int S1=0,S2=0,S3=0,S4=0,S5=0,S6=0,S7=0,S8=0,U1=0,U2=0,U3=0,U4=0,U5=0,U6=0,U7=0,U8=0;

	/**
	 * dm_count is the diagnostic screen: 0 during the self-test, 20 the date and clock, 21 the LED
	 * test and 22 EXIT. getRealDateTime keeps running only while it is 20.
	 */
	int dm_count=0,gain_lel_count=0,gain_vol_count=0,gain_co_count=0,gain_h2s_count=0;

	boolean flag_diagnostic_new =false;

	int count_pan_id=0;

	/**
	 * dm_toggle_led is the LED pattern last started, 0 to 9, shown as LED 1 to LED 10. It is set
	 * to -1 on entering the LED screen, so the first Y press starts pattern 0.
	 */
	int address_toogle=0,dm_toggle1=0,dm_toggle2=0,dm_toggle3=0,dm_toggle4=0,dm_toggle6=0,dm_toggle_ble=0,dm_toggle_gps=0,dm_toggle_blk = 0,dm_toggle_led=0 ;
	int dm_toggle_buzzfreq;

	boolean received_message_submenu,send_meassage_submenu;
	/**
	 * Obtained from the host activity in onCreateView. Used for the 100 ms pulses, each gated by
	 * flag_vibrate.
	 */
	Vibrator mVibrator;

	/**
	 * While led_flag is false, the LED 8 loop (showBlinkLED and hideBlinkLED) keeps going. Setting
	 * it true ends the loop at its next step.
	 */
	boolean flag_sub_pan_id = false,led_flag = false;

	String sensor_lel,sensor_co,sensor_o2,sensor_h2s ;

	/**
	 * single_span_value_flag gates the zero step's "PASS"/value cycle. When it is false, a call to
	 * either zero method shows one update and does not post the next.
	 */
	boolean multibump_flag = false,fresh_air_flag = false,multi_span_flag = false,single_span_flag = false,single_zero_flag = false,
	single_span_bump_flag = false,single_span_value_flag = false;
	/**
	 * m_bump_count is read and decremented by Multi_bump_count(); after a full countdown it is
	 * left at -1, as fresh_cal_count and m_span_count are by their countdowns.
	 */
	int fresh_cal_count=0,m_bump_count,m_span_count;

	int msg_count =0 ;
	int msg_10_count=0;

	/**
	 * While yellow_led_flag is false, the LED 9 loop (showYellowLED and hideYellowLED) keeps
	 * going.
	 */
	boolean yellow_led_flag=false;


	boolean clear_alarm_submenu = true;

	boolean message_submenu = true;

	/**
	 * onCreateView returns this same rootView next time, and a View can have only one parent.
	 * Removing it from its old container here lets it be attached again; without this step, adding
	 * it to the new container would throw.
	 */
	@Override
	public void onDestroyView() {
		if (rootView.getParent() != null) {
			((ViewGroup) rootView.getParent()).removeView(rootView);
		}
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		// Blocks any help launch still queued. run1 checks this flag and does nothing while the
		// fragment is paused.
		help_auto_help_flag=true;
		// When the pause comes from our own help screen, help_show_flag is true and the glance
		// auto-off keeps running. Any other pause cancels it, and onResume does not post it again.
		if(!help_show_flag) {
			handler3.removeCallbacks(glance_unit_off);
		}

		// While the panic alarm is on screen, every pending handel step is dropped so the
		// flash-and-tone loop stops in the background; onResume restarts it.
		if(micro.getText().toString().equalsIgnoreCase("PANIC") && gd.getText().toString().equalsIgnoreCase("ALARM")) {
			handel.removeCallbacksAndMessages(null);
		}
		super.onPause();
	}


	@Override
	public void onResume() {
		super.onResume();
		// Clears both help flags, so a queued or later help launch can open a screen again.
		help_auto_help_flag=false;
		help_show_flag=false;
		// Restarts the panic flash loop unless buzzmode_led_flag_three has already stopped it. The
		// help icon stays unclickable, as panic leaves it.
		if(micro.getText().toString().equalsIgnoreCase("PANIC") && gd.getText().toString().equalsIgnoreCase("ALARM")) {
			i_help.setClickable(false);
			if(!buzzmode_led_flag_three)
			showPanicBlinkLEDThree();
		}
	}

	/* ---- The routines that drive the home screen:
	 * help screen launch, alert tones, self-test and warm-up countdowns, clock display,
	 * the glance sequence, and peak value switching.
	 */


    protected void runOnUiThread(Runnable action) {
    }

    /**
     * Queues a help screen 100 ms later on handel. The key comes from s_help as it stands when the
     * runnable runs, not when this method is called, so a key set within those 100 ms is the one
     * shown. The launch is skipped while paused, and emptying handel's queue cancels it.
     */
    public void starthelpscreen(final Class<?> help_screen) {

        run1= new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if(!help_auto_help_flag)
                    {

                        // Marks the coming pause as our own, so onPause leaves the glance auto-off
                        // running.
                        help_show_flag=true;
                        Intent intent_help2 = new Intent(getActivity(), help_screen);
                        // CLEAR_TOP closes whatever sits above an existing help activity in the
                        // task instead of stacking another copy on each launch.
                        intent_help2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_help2.putExtra("help",s_help);
                        startActivity(intent_help2);
                    }
                }
                catch (Exception e)
                {
                    // Any failure while building or starting the intent is printed and dropped, so
                    // a help launch never throws into the posting loop.
                    e.printStackTrace();
                }

            }
        };
        handel.postDelayed(run1, 100);
    }

    /**
     * Cancels the latest queued help launch. If handel is still null, before onCreateView, the
     * NullPointerException is caught and ignored.
     */
    public void dismissThread()
    {
        try {
            handel.removeCallbacks(run1);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Plays the start-up tone once on a new thread, so the UI thread is not held up. The thread
     * sleeps for the clip's length plus 100 ms before releasing the player, because releasing it
     * straight away would cut the sound. Nothing keeps a reference to the thread, so unitOff and
     * the other stops do not end a tone already playing.
     */
    public void playAlertTone(final Context context)
    {
        Thread t = new Thread(){
            public void run() {
                int count=0;
                // count starts at 0, so the loop body runs exactly once.
                while(count<1)
                {
                    MediaPlayer mp =MediaPlayer.create(context, R.raw.spring);
                    mp.start();
                    count++;
                    try {

                        int time=mp.getDuration()+100;
                        sleep(time);
                        mp.release();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        t.start();
    }


    /**
     * Same as playAlertTone, with the spring_half clip. It plays on the MODE long press that turns
     * the unit off and on each lit step of LED patterns 8 and 10.
     */
    public void playShutDownAlertTone(final Context context)
    {
        Thread t = new Thread(){
            public void run() {
                int count=0;
                while(count<1)
                {
                    MediaPlayer mp =MediaPlayer.create(context, R.raw.spring_half);
                    mp.start();
                    count++;
                    try {
                        int time=mp.getDuration()+100;
                        sleep(time);
                        mp.release();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        t.start();
    }

    /**
     * Starts the self-test count on the main screen, one frame every 500 ms. Each frame also
     * clears flag_mode_button and flag_y_button, so both buttons stay dead until showMainReadings.
     * From powerOn's reset, the frames land at 500 to 3000 ms.
     */
    public void selftest() {
        // Counts the self-test value up by 1000 every 500 ms until it passes 10000
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                flag_mode_button=false;
                micro.setVisibility(View.VISIBLE);
                // co is hidden so that only the two message lines show.
                co.setVisibility(View.INVISIBLE);
                gd.setVisibility(View.VISIBLE);
                micro.setText("SELFTEST");
                gd.setText(String.valueOf(self_count));

                flag_nor_dia=true;
                flag_y_button=false;
                self_count=self_count+1000;

                // Trace from 4001: after 9001 is shown the counter becomes 10001, the test fails
                // and the loop ends. 10001 itself is never shown.
                if(self_count<10001)
                    selftest();


            }
        }, 500);

    }

    /**
     * Diagnostic version of selftest, using diago_self_count and the two dm lines. From
     * startDiagnostic's reset it shows 4001 to 9001 at 500 to 3000 ms, after which startDiagnostic
     * re-enables MODE.
     */
    public void diagoSelfTest() {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The whole-display image therefore stays up only until this first frame, 500 ms
                // after the start.
                dm_screen.setVisibility(View.GONE);
                dm_txt_one.setVisibility(View.VISIBLE);
                dm_txt_two.setVisibility(View.VISIBLE);
                dm_txt_one.setText("SELFTEST");
                dm_txt_two.setText(String.valueOf(diago_self_count));

                flag_nor_dia=true;
                // Y stays off until MODE first reaches the date screen, where nextDiagnosticScreen
                // enables it.
                flag_y_button=false;
                diago_self_count=diago_self_count+1000;

                if(diago_self_count<10001)
                    diagoSelfTest();


            }
        }, 500);

    }

    /**
     * Counts the warm-up down on the main screen every 500 ms. powerOn calls it at 3000 ms, so the
     * frames for 30 down to 1 land at 3500 to 18000 ms. powerOn's 18500 ms step then shows the
     * main readings half a second after the last frame.
     */
    public void warmup() {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                flag_mode_button=false;
                micro.setVisibility(View.VISIBLE);
                co.setVisibility(View.INVISIBLE);
                gd.setVisibility(View.VISIBLE);
                micro.setText(" WARMUP ");
                gd.setText(String.valueOf(warmup_count));

                flag_nor_dia=true;
                flag_y_button=false;
                warmup_count=warmup_count-1;

                // After the frame that shows 1 the counter is 0, and no further frame is posted.
                if(warmup_count!=0)
                    warmup();


            }
        }, 500);

    }

    /**
     * Diagnostic clock: once a second, while dm_count is 20, writes today's date (MM.dd.yyyy) and
     * time (HH:mm:ss) to the two dm lines and re-posts. The first write comes a full second after
     * the call, and nextDiagnosticScreen blanks both lines first, so the screen is empty for that
     * second. Leaving screen 20 ends the loop at its next tick.
     */
    public void getRealDateTime() {
        handel.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if(dm_count==20)
                {
                    DateFormat date = new SimpleDateFormat("MM.dd.yyyy", Locale.ENGLISH);
                    DateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    Calendar cal = Calendar.getInstance();
                    dm_txt_one.setText(date.format(cal.getTime()));
                    dm_txt_two.setText(time.format(cal.getTime()));
                    getRealDateTime();
                }
            }
        }, 1000);
    }

    /**
     * Basic clock: once a second, while count_basic_mode is 7, rewrites gd with the current time
     * and re-posts. A MODE step away from 7, or a panic, ends it at the next tick. Only the time
     * line is rewritten; micro keeps the date nextBasicScreen wrote on entry.
     */
    public void getBasicModeRealTime() {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                if(count_basic_mode==7)
                {
                    Calendar c = Calendar.getInstance();
                    // df_time is rebuilt on every tick. df_date must already be set, which
                    // onCreateView does.
                    df_time= new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    s_date=df_date.format(c.getTime());
                    String s_time1=df_time.format(c.getTime());

                    // Zeroes homedt's margins on every tick. The cast needs homedt's parent to be
                    // a FrameLayout, or it throws ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) homedt.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    homedt.setLayoutParams(params);
                    gd.setText(s_time1);

                    getBasicModeRealTime();

                }
            }
        }, 1000);
    }

    /**
     * The glance sequence, run when Y is pressed while the unit is off. It posts ten frames on
     * handel, at 1, 3, 7, 9, 12, 14, 17, 19, 21 and 23 s. MODE is hidden and Y is disabled until
     * the 23 s frame, so no button can cut the sequence short. The Y long press does nothing while
     * the unit is off.
     */
    public void glanceStartUp() {
        flag_y_button=false;
        ib_imageButton_mode.setVisibility(View.INVISIBLE);
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The help icon is locked as well until the last frame.
                i_help.setClickable(false);
                configurd_txt.setVisibility(View.VISIBLE);
                configured_Sensor_02.setVisibility(View.VISIBLE);
                configured_Sensor_02_per.setVisibility(View.VISIBLE);
                configured_Sensor_LEL.setVisibility(View.VISIBLE);
                configured_Sensor_LEL_per.setVisibility(View.VISIBLE);
                configured_Sensor_H2S.setVisibility(View.VISIBLE);
                configured_Sensor_H2S_per.setVisibility(View.VISIBLE);
                configured_Sensor_CO.setVisibility(View.VISIBLE);
                configured_Sensor_CO_per.setVisibility(View.VISIBLE);
                glance_txt_one.setVisibility(View.GONE);
                glance_txt_two.setVisibility(View.GONE);
                count_glance_mode++;

            }
        }, 1000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // From here to 21 s, each pair of frames names one sensor: first with a fixed date
                // text, then hidden again under WARRANTY DAY. This 3 s frame hides every pair but
                // LEL, so LEL is shown first.
                configurd_txt.setVisibility(View.VISIBLE);
                configured_Sensor_02.setVisibility(View.INVISIBLE);
                configured_Sensor_02_per.setVisibility(View.INVISIBLE);
                configured_Sensor_H2S.setVisibility(View.INVISIBLE);
                configured_Sensor_H2S_per.setVisibility(View.INVISIBLE);
                configured_Sensor_CO.setVisibility(View.INVISIBLE);
                configured_Sensor_CO_per.setVisibility(View.INVISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText(" MAR 10");
                glance_txt_two.setText(" 2016");

            }
        }, 3000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 7 s: LEL is hidden and WARRANTY DAY shown.
                configured_Sensor_LEL.setVisibility(View.INVISIBLE);
                configured_Sensor_LEL_per.setVisibility(View.INVISIBLE);
                configurd_txt.setVisibility(View.VISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText("WARRANTY");
                glance_txt_two.setText("DAY");

            }
        }, 7000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 9 s: O2 is shown with the date text. The 12 s frame hides it again.
                configured_Sensor_02.setVisibility(View.VISIBLE);
                configured_Sensor_02_per.setVisibility(View.VISIBLE);
                configurd_txt.setVisibility(View.VISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText(" MAR 10");
                glance_txt_two.setText(" 2016");

            }
        }, 9000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                configured_Sensor_02.setVisibility(View.INVISIBLE);
                configured_Sensor_02_per.setVisibility(View.INVISIBLE);
                configurd_txt.setVisibility(View.VISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText("WARRANTY");
                glance_txt_two.setText("DAY");

            }
        }, 12000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 14 s and 17 s: the same pair of frames for CO.
                configured_Sensor_CO.setVisibility(View.VISIBLE);
                configured_Sensor_CO_per.setVisibility(View.VISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setVisibility(View.VISIBLE);
                configurd_txt.setText(" MAR 10");
                glance_txt_two.setText(" 2016");

            }
        }, 14000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                configurd_txt.setVisibility(View.VISIBLE);
                configured_Sensor_CO.setVisibility(View.INVISIBLE);
                configured_Sensor_CO_per.setVisibility(View.INVISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText("WARRANTY");
                glance_txt_two.setText("DAY");

            }
        }, 17000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                configurd_txt.setVisibility(View.VISIBLE);
                // 19 s and 21 s: the same pair of frames for H2S.
                configured_Sensor_H2S.setVisibility(View.VISIBLE);
                configured_Sensor_H2S_per.setVisibility(View.VISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText(" MAR 10");
                glance_txt_two.setText(" 2016");

            }
        }, 19000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                configurd_txt.setVisibility(View.VISIBLE);
                configured_Sensor_H2S.setVisibility(View.INVISIBLE);
                configured_Sensor_H2S_per.setVisibility(View.INVISIBLE);
                glance_txt_two.setVisibility(View.VISIBLE);
                configurd_txt.setText("WARRANTY");
                glance_txt_two.setText("DAY");

            }
        }, 21000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Final frame: restores the full configured list, unlocks help, MODE and Y, and
                // arms the 60 s auto-off. With no button press in that time, unitOff runs.
                i_help.setClickable(true);
                ib_imageButton_mode.setVisibility(View.VISIBLE);
                // Posted on handler3 rather than handel, so later clears of handel's queue leave
                // it alone. powerOn and startDiagnostic cancel it by name.
                handler3.postDelayed(glance_unit_off, 60000);
                configurd_txt.setVisibility(View.VISIBLE);
                configured_Sensor_02.setVisibility(View.VISIBLE);
                configured_Sensor_02_per.setVisibility(View.VISIBLE);
                configured_Sensor_LEL.setVisibility(View.VISIBLE);
                configured_Sensor_LEL_per.setVisibility(View.VISIBLE);
                configured_Sensor_H2S.setVisibility(View.VISIBLE);
                configured_Sensor_H2S_per.setVisibility(View.VISIBLE);
                configured_Sensor_CO.setVisibility(View.VISIBLE);
                configured_Sensor_CO_per.setVisibility(View.VISIBLE);
                glance_txt_one.setVisibility(View.INVISIBLE);
                glance_txt_two.setVisibility(View.INVISIBLE);
                configurd_txt.setText("CONFIGED");
                configured_Sensor.setVisibility(View.VISIBLE);
                count_glance_mode=3;
                // Any default language other than English selects the alternate help key.
                if(!Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
                {
                    s_help="glance_configured_sensor1";
                }
                else {
                    s_help = "glance_configured_sensor";
                }
                // Does what help() does: drops any pending launch and queues one for the key just
                // set.
                if(flag_help) {
                    handel.removeCallbacks(run1);
                    dismissThread();
                    starthelpscreen(HelpScreen1.class);
                }
                flag_y_button=true;

            }
        }, 23000);
    }

    // Alternates with switch_peak_value() every 600 ms while in peak mode
    public void switch_peak() {
        // Label frame of the PEAK loop: each enabled row shows PEAK, and each OFF row is hidden
        // along with its label and unit. switch_peak_value shows the values 600 ms later, and the
        // two methods keep calling each other, so a full cycle takes 1.2 s.
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Rechecked on every tick. Once MODE moves count_basic_mode past 2, or
                // showMainReadings or panic sets it to 1, this tick draws nothing and posts
                // nothing, which ends the loop.
                if (count_basic_mode == 2) {
                    // An OFF sensor's row is made INVISIBLE, not GONE, so the other rows keep
                    // their places.
                    if (preferences.getString("three","").equalsIgnoreCase("OFF")) {
                        three_digit.setVisibility(View.INVISIBLE);
                        one_co.setVisibility(View.INVISIBLE);
                        two_ppm.setVisibility(View.INVISIBLE);
                    } else {
                        three_digit.setVisibility(View.VISIBLE);
                        three_digit.setText("PEAK");
                        one_co.setVisibility(View.VISIBLE);
                        two_ppm.setVisibility(View.VISIBLE);
                    }

                    if (preferences.getString("four","").equalsIgnoreCase("OFF")) {
                        four_digit.setVisibility(View.INVISIBLE);
                        h2s.setVisibility(View.INVISIBLE);
                        ppm2.setVisibility(View.INVISIBLE);
                    } else {
                        four_digit.setVisibility(View.VISIBLE);
                        four_digit.setText("PEAK");
                        h2s.setVisibility(View.VISIBLE);
                        ppm2.setVisibility(View.VISIBLE);
                    }


                    if (preferences.getString("seven","").equalsIgnoreCase("OFF")) {
                        seven_digit.setVisibility(View.INVISIBLE);
                        simpl_lel.setVisibility(View.INVISIBLE);
                        six_per_lel.setVisibility(View.INVISIBLE);
                    } else {
                        seven_digit.setVisibility(View.VISIBLE);
                        seven_digit.setText("PEAK");
                        simpl_lel.setVisibility(View.VISIBLE);
                        six_per_lel.setVisibility(View.VISIBLE);
                    }

                    if (preferences.getString("nine","").equalsIgnoreCase("OFF")) {
                        nine_digit.setVisibility(View.INVISIBLE);
                        five_lel.setVisibility(View.INVISIBLE);
                        eight_per_vol.setVisibility(View.INVISIBLE);
                    } else {
                        nine_digit.setVisibility(View.VISIBLE);
                        nine_digit.setText("PEAK");
                        five_lel.setVisibility(View.VISIBLE);
                        eight_per_vol.setVisibility(View.VISIBLE);
                    }

                    switch_peak_value();


                }
            }
        }, 600);
    }

    /**
     * Value frame of the PEAK loop. The numbers are fixed display text, written only to rows whose
     * key is not "OFF".
     */
    public void switch_peak_value()
    {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (count_basic_mode == 2) {
                    if (preferences.getString("three","").equalsIgnoreCase("OFF")) {
                        three_digit.setVisibility(View.INVISIBLE);
                        one_co.setVisibility(View.INVISIBLE);
                        two_ppm.setVisibility(View.INVISIBLE);
                    } else {
                        three_digit.setVisibility(View.VISIBLE);
                        three_digit.setText("200");
                        one_co.setVisibility(View.VISIBLE);
                        two_ppm.setVisibility(View.VISIBLE);
                    }

                    if (preferences.getString("four","").equalsIgnoreCase("OFF")) {
                        four_digit.setVisibility(View.INVISIBLE);
                        h2s.setVisibility(View.INVISIBLE);
                        ppm2.setVisibility(View.INVISIBLE);
                    } else {
                        four_digit.setVisibility(View.VISIBLE);
                        four_digit.setText("18.1");
                        h2s.setVisibility(View.VISIBLE);
                        ppm2.setVisibility(View.VISIBLE);
                    }


                    if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
                        seven_digit.setVisibility(View.INVISIBLE);
                        simpl_lel.setVisibility(View.INVISIBLE);
                        six_per_lel.setVisibility(View.INVISIBLE);
                    } else {
                        seven_digit.setVisibility(View.VISIBLE);
                        seven_digit.setText("10");
                        simpl_lel.setVisibility(View.VISIBLE);
                        six_per_lel.setVisibility(View.VISIBLE);
                    }

                    if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
                        nine_digit.setVisibility(View.INVISIBLE);
                        five_lel.setVisibility(View.INVISIBLE);
                        eight_per_vol.setVisibility(View.INVISIBLE);
                    } else {
                        nine_digit.setVisibility(View.VISIBLE);
                        nine_digit.setText("27.4");
                        five_lel.setVisibility(View.VISIBLE);
                        eight_per_vol.setVisibility(View.VISIBLE);
                    }
                    // Hands back to the label frame, which closes the loop.
                    switch_peak();

                }

            }
        }, 600);
    }

	/* ---- Drives the display with delayed steps posted on handel. The repeating loops are never cancelled
	 * here; each tick re-checks the mode fields and simply stops rescheduling once they no longer
	 * match.
	 */

	// Shows the MIN label; together with switch_min_value() it alternates label and
	// value every 600 ms for as long as the mode stays active.
	public void switch_min() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if ((count_basic_mode == 3 || count_basic_mode == 5) && switch_paek) {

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

					switch_min_value();
				}
			}
		}, 600);
	}

	/**
	 * Value frame of the MIN loop, drawn 600 ms after switch_min's label frame. It runs the same
	 * mode and switch_paek test, so clearing either ends the loop at whichever frame is pending.
	 */
	public void switch_min_value() {
		handel.postDelayed(new Runnable() {

			public void run() {

				// nextBasicScreen sets switch_paek on entering MIN and clears it on moving to
				// STEL. As a result this loop does not resume in TWA (mode 5) unless something
				// else sets the flag.
				if ((count_basic_mode == 3 || count_basic_mode == 5) && switch_paek) {

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);


					} else {
						three_digit.setVisibility(View.VISIBLE);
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

	/**
	 * Label frame of the STEL loop (mode 4). It shows only the three and four rows, alternating
	 * with switch_stel_value every 600 ms.
	 */
	public void switch_stel() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (count_basic_mode == 4) {
					// The seven and nine rows, with their labels and units, are set GONE here.
					// They stay gone through TWA until showMainReadings resets each row through
					// showReading.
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

	/**
	 * Value frame of the STEL loop. Only the digit text and units change here; the label frame has
	 * already made the digits visible.
	 */
	public void switch_stel_value() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (count_basic_mode == 4) {

					if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
						three_digit.setVisibility(View.INVISIBLE);
						one_co.setVisibility(View.INVISIBLE);
						two_ppm.setVisibility(View.INVISIBLE);
					} else {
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

	/**
	 * Label frame of the TWA loop (mode 5), laid out like STEL with the seven and nine rows GONE.
	 * It sets only the text of three_digit and four_digit, so it relies on the STEL frames that
	 * ran just before to have made them visible.
	 */
	public void switch_twa() {
		handel.postDelayed(new Runnable() {

			public void run() {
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

	/**
	 * Value frame of the TWA loop, fixed text as in the other loops. It hands back to switch_twa
	 * while count_basic_mode is still 5.
	 */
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


	/**
	 * Shown after the password when every sensor key is "OFF". It shows NO SEN ENABLE for a
	 * second, then the question SENSOR ON/OFF ?. flag_sensor_selected, set by the caller, routes
	 * the answer: Y opens the ON/OFF list and MODE runs programing_password_no_sensor.
	 */
	public void programing_no_sensor() {

		s_help = "sensoronoff";

		if (flag_help) {
			handel.removeCallbacks(run1);
			dismissThread();
			starthelpscreen(HelpScreen1.class);
		}

		// Hiding MODE keeps it from answering before the question appears. Y is not hidden.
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

				cal_x = 1;
			}
		}, 1000);
	}

	/**
	 * MODE on the NO SEN question. The programming screen stays up for a second, then the main
	 * screen returns with NO SEN ENABLE in place of the readings, a vibration and the main help.
	 * count_basic_mode is left at 5 without starting the TWA loop, so the next MODE press goes
	 * straight to the date and clock, and Y does nothing until MODE cycles back to the readings.
	 */
	public void programing_password_no_sensor() {
		ib_imageButton_mode.setVisibility(View.VISIBLE);

		programming_txt_one.setVisibility(View.VISIBLE);
		programming_txt_two.setVisibility(View.VISIBLE);

		programming_txt_one.setText("NO SEN");
		programming_txt_two.setText("ENABLE");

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

				icons.setVisibility(View.VISIBLE);

				// Only the four event icons are hidden; ShowHideIcon has just set the signal,
				// Bluetooth and GPS icons from preferences.
				icon_alarm.setVisibility(View.INVISIBLE);
				icon_man_down.setVisibility(View.INVISIBLE);
				icon_check.setVisibility(View.INVISIBLE);
				icon_save_data.setVisibility(View.INVISIBLE);

				micro.setVisibility(View.VISIBLE);
				gd.setVisibility(View.VISIBLE);

				micro.setText("NO SEN");
				gd.setText("ENABLE");

				if (flag_vibrate) {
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
				count_basic_mode = 5;
				help_no_sensor_programing_mode = true;
			}
		}, 1000);
	}


	// Counts the bump test down once per second until m_bump_count drops below zero.
	public void Multi_bump_count() {
		// Each tick first reapplies the sensors' visibility, so a row set OFF stays hidden
		// throughout the count.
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

				// runMenuItem starts m_bump_count at 3, so the count reads 3, 2, 1, 0 at 1 to 4 s.
				// The result step, posted for 4000 ms, draws its first frame 600 ms later, after
				// the 0 has shown.
				calibration_Sensor_selection_sensor.setText("" + m_bump_count);

				m_bump_count--;

				if (m_bump_count >= 0) {
					Multi_bump_count();
				}

			}
		}, 1000);
	}

	/**
	 * PASS frame of the multi bump result. Each enabled sensor's value cell shows PASS: digit1 for
	 * three, digit2 for four, digit4 for seven and digit5 for nine. An OFF sensor loses its label,
	 * unit and cell. It alternates with Multi_bump_result_value every 600 ms while calib is 3, and
	 * backToMenu ends it by clearing handel and setting calib to 0.
	 */
	public void Multi_bump_result_pass() {
		handel.postDelayed(new Runnable() {

			public void run() {

				if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
					calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
					calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
					digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
				} else {
					digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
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

				// Y was hidden when the count began. Showing it here lets Y end the result and
				// return to the menu.
				ib_imageButton_y.setVisibility(View.VISIBLE);

				if (calib==3) {
					Multi_bump_result_value();
				}
			}
		}, 600);
	}

	/* ---- Every method in this section draws through handel.postDelayed, so it returns at once and its view changes
	 * show up later. handel, preferences and every view field must be set before any call; otherwise
	 * the posted runnable throws a NullPointerException when it runs, not where the method was called.
	 */

    /*SET MULTI BUMP TEST SCREEN VALUES*/
    public void Multi_bump_result_value() {
        // Value frame of the multi bump result. The numbers are fixed display text, one per
        // enabled sensor.
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit1.setText("50");
                    calibration_Sensor_selection_CO.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_H2S.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM2.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit2.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit2.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit2.setText("10.0");
                    calibration_Sensor_selection_H2S.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PPM2.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_LEL.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PER_LEL.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit4.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit4.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit4.setText("50");
                    calibration_Sensor_selection_LEL.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_LEL.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_02.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit5.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit5.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit5.setText("18.0");
                    calibration_Sensor_selection_02.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.VISIBLE);
                }
                // With any calib other than 3, this frame stays on screen and the cycle stops.
                if (calib == 3) {
                    Multi_bump_result_pass();
                }
            }
        }, 600);
    }

    /**
     * Fresh air countdown: CAL and fresh_cal_count, once a second. Started at 3 by runMenuItem, it
     * shows 3 down to 0 and leaves the counter at -1. Unlike the multi bump step, it does not call
     * showAllMultibumpSensor first.
     */
    public void Fresh_air_count() {
        handel.postDelayed(new Runnable() {
            @Override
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
                calibration_Sensor_selection_select.setText("CAL");
                calibration_Sensor_selection_sensor.setText(String.valueOf(fresh_cal_count));
                fresh_cal_count = fresh_cal_count - 1;

                if (fresh_cal_count >= 0) {
                    Fresh_air_count();
                }
            }
        }, 1000);
    }

    /**
     * PASS frame of the fresh air result. It uses the same cells and visibility rules as the multi
     * bump frame and cycles with Fresh_air_result_value while calib is 4.
     */
    public void Fresh_air_result_pass() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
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
                ib_imageButton_y.setVisibility(View.VISIBLE);
                if (calib ==4) {
                    Fresh_air_result_value();
                }
            }
        }, 600);
    }

    /**
     * Value frame of the fresh air result: a fixed baseline text for each enabled sensor.
     */
    public void Fresh_air_result_value() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit1.setText("0");
                    calibration_Sensor_selection_CO.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_H2S.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM2.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit2.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit2.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit2.setText("0.0");
                    calibration_Sensor_selection_H2S.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PPM2.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_LEL.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PER_LEL.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit4.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit4.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit4.setText("0");
                    calibration_Sensor_selection_LEL.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_LEL.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_02.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit5.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit5.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit5.setText("20.9");
                    calibration_Sensor_selection_02.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.VISIBLE);
                }
                if (calib == 4) {
                    Fresh_air_result_pass();
                }

            }
        }, 600);
    }


    /*SET MULTTI SPAN TEST SCREEN COUNT*/
    public void Multi_span_count() {
        // The same countdown as Fresh_air_count, run on m_span_count. From 3 it shows 3 to 0 and
        // leaves the counter at -1.
        handel.postDelayed(new Runnable() {
            @Override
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
                calibration_Sensor_selection_select.setText("CAL");
                calibration_Sensor_selection_sensor.setText(String.valueOf(m_span_count));
                m_span_count = m_span_count - 1;

                if (m_span_count >= 0) {
                    Multi_span_count();
                }
            }
        }, 1000);
    }

    /*SET MULTI SPAN TEST SCREEN PASS RESULT*/
    public void Multi_span_result_pass() {
        // Cycles with Multi_span_result_value while calib is 5. Otherwise it matches the multi
        // bump PASS frame cell for cell.
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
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
                ib_imageButton_y.setVisibility(View.VISIBLE);
                if (calib == 5) {
                    Multi_span_result_value();
                }
            }
        }, 600);
    }

    /**
     * Value frame of the multi span result, with fixed text per enabled sensor.
     */
    public void Multi_span_result_value() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit1.setText("50");
                    calibration_Sensor_selection_CO.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("four", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_H2S.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM2.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit2.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit2.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit2.setText("10.0");
                    calibration_Sensor_selection_H2S.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PPM2.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("seven", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_LEL.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PER_LEL.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit4.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit4.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit4.setText("50");
                    calibration_Sensor_selection_LEL.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_LEL.setVisibility(View.VISIBLE);
                }
                if (preferences.getString("nine", "").equalsIgnoreCase("OFF")) {
                    calibration_Sensor_selection_02.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit5.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit5.setVisibility(View.VISIBLE);
                    digits_with_question_mark_digit5.setText("18.0");
                    calibration_Sensor_selection_02.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.VISIBLE);
                }
                if (calib == 5) {
                    Multi_span_result_pass();
                }

            }
        }, 600);
    }

	/* ---- Display of the single sensor bump, zero and span calibration steps: showing and hiding
	 * sensor views, starting and clearing their animations, and posting delayed text and
	 * value updates.
	 */

    public void showAllMultibumpSensor(){
        // Makes every label, unit and value cell of the result grid visible, including digit3,
        // which no result frame touches. The first result frame then hides the rows of OFF
        // sensors.
        digits_with_question_mark_co.setVisibility(View.VISIBLE);
        digits_with_question_mark_ppm1.setVisibility(View.VISIBLE);
        digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
        digits_with_question_mark_h2s.setVisibility(View.VISIBLE);
        digits_with_question_mark_ppm2.setVisibility(View.VISIBLE);
        digits_with_question_mark_digit2.setVisibility(View.VISIBLE);
        digits_with_question_mark_lel.setVisibility(View.VISIBLE);
        digits_with_question_mark_per_lel.setVisibility(View.VISIBLE);
        digits_with_question_mark_digit4.setVisibility(View.VISIBLE);
        digits_with_question_mark_digit3.setVisibility(View.VISIBLE);
        digits_with_question_mark_per_vol.setVisibility(View.VISIBLE);
        digits_with_question_mark_digit5.setVisibility(View.VISIBLE);
    }

    /**
     * Sets each calibration pair's visibility from its key, then starts the blink on the first
     * sensor whose key is "ON", in the order three, four, seven, nine. runMenuItem calls the
     * matching single...SensorShow right after, which makes the same choice and also records it.
     */
    public void showHideBlinkCalibSingleSensor() {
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
        // The visibility tests above look for "OFF" and these look for "ON", so a key with any
        // other value shows its pair without making it blink.
        if (preferences.getString("three", "").equalsIgnoreCase("ON")) {
            calibration_Sensor_selection_CO.startAnimation(anim);
            calibration_Sensor_selection_PPM1.startAnimation(anim);
        }
        else if (preferences.getString("four", "").equalsIgnoreCase("ON")) {
            calibration_Sensor_selection_H2S.startAnimation(anim);
            calibration_Sensor_selection_PPM2.startAnimation(anim);
        }
        else if (preferences.getString("seven", "").equalsIgnoreCase("ON")) {
            calibration_Sensor_selection_LEL.startAnimation(anim);
            calibration_Sensor_selection_PER_LEL.startAnimation(anim);

        } else if (preferences.getString("nine", "").equalsIgnoreCase("ON")) {
            calibration_Sensor_selection_02.startAnimation(anim);
            calibration_Sensor_selection_PER_VOL.startAnimation(anim);
        }
    }
    /**
     * Single bump countdown in the centre text. From runSingleSensor's 3 it shows 3, 2, 1, 0 once
     * a second and leaves the counter at -1.
     */
    public void singleBumpCount() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                selected_sensor_center_text.setText(" BUMP");
                selected_sensor_bump_num.setText(String.valueOf(single_bump_count_sensor));
                single_bump_count_sensor = single_bump_count_sensor - 1;
                if (single_bump_count_sensor >= 0)
                    singleBumpCount();

            }
        }, 1000);
    }

    /**
     * PASS frame of the single bump result, drawn on the value cell of the sensor in
     * single_bump_count (0 CO, 1 H2S, 2 LEL, 3 O2). With any other index nothing is drawn, but the
     * cycle still runs. It alternates with singleBumpCoValue every 600 ms while count_on_off is 0.
     */
    public void singleBumpCoText() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (single_bump_count == 0) {
                    selected_sensor_co_value.setVisibility(View.VISIBLE);
                    selected_sensor_co_value.setText("PASS");
                } else if (single_bump_count == 1) {
                    selected_sensor_h2s_value.setVisibility(View.VISIBLE);
                    selected_sensor_h2s_value.setText("PASS");
                } else if (single_bump_count == 2) {
                    selected_sensor_lel_value.setVisibility(View.VISIBLE);
                    selected_sensor_lel_value.setText("PASS");
                } else if (single_bump_count == 3) {
                    selected_sensor_o2_value.setVisibility(View.VISIBLE);
                    selected_sensor_o2_value.setText("PASS");
                }
                if (count_on_off == 0) {
                    singleBumpCoValue();
                }
            }
        }, 600);
    }

    /**
     * Value frame of the single bump result. It also removes the countdown number, so the count
     * disappears once the first value shows.
     */
    public void singleBumpCoValue() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (single_bump_count == 0) {
                    selected_sensor_co_value.setVisibility(View.VISIBLE);
                    selected_sensor_co_value.setText("0");
                } else if (single_bump_count == 1) {
                    selected_sensor_h2s_value.setVisibility(View.VISIBLE);
                    selected_sensor_h2s_value.setText("0.0");
                } else if (single_bump_count == 2) {
                    selected_sensor_lel_value.setVisibility(View.VISIBLE);
                    selected_sensor_lel_value.setText("0");
                } else if (single_bump_count == 3) {
                    selected_sensor_o2_value.setVisibility(View.VISIBLE);
                    selected_sensor_o2_value.setText("20.9");
                }
                selected_sensor_bump_num.setVisibility(View.GONE);

                if (count_on_off == 0) {
                    singleBumpCoText();
                }
            }
        }, 600);
    }
    /**
     * Single zero countdown. It writes to the calibration step label and number, not to the centre
     * text used by the bump and span counts.
     */
    public void singleZeroCount() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                calibration_Sensor_selection_select.setText("CAL");
                calibration_Sensor_selection_sensor.setText(String.valueOf(single_span_count_sensor));
                single_span_count_sensor = single_span_count_sensor - 1;
                if (single_span_count_sensor >= 0)
                    singleZeroCount();
            }
        }, 1000);
    }
    /**
     * PASS frame of the single zero result, indexed by single_zero_count rather than
     * single_bump_count. It alternates with singleZeroCoValue while single_span_value_flag is
     * true, which runSingleSensor's result step sets and backToMenu clears.
     */
    public void singleZeroCoText() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (single_zero_count == 0) {
                    selected_sensor_co_value.setVisibility(View.VISIBLE);
                    selected_sensor_co_value.setText("PASS");
                } else if (single_zero_count == 1) {
                    selected_sensor_h2s_value.setVisibility(View.VISIBLE);
                    selected_sensor_h2s_value.setText("PASS");
                } else if (single_zero_count == 2) {
                    selected_sensor_lel_value.setVisibility(View.VISIBLE);
                    selected_sensor_lel_value.setText("PASS");
                } else if (single_zero_count == 3) {
                    selected_sensor_o2_value.setVisibility(View.VISIBLE);
                    selected_sensor_o2_value.setText("PASS");
                }
                if(single_span_value_flag){
                    singleZeroCoValue();
                }

            }
        }, 600);
    }

    /**
     * Value frame of the single zero result. Every sensor shows 0 here, O2 included.
     */
    public void singleZeroCoValue() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (single_zero_count == 0) {
                    selected_sensor_co_value.setVisibility(View.VISIBLE);
                    selected_sensor_co_value.setText("0");
                } else if (single_zero_count == 1) {
                    selected_sensor_h2s_value.setVisibility(View.VISIBLE);
                    selected_sensor_h2s_value.setText("0");
                } else if (single_zero_count == 2) {
                    selected_sensor_lel_value.setVisibility(View.VISIBLE);
                    selected_sensor_lel_value.setText("0");
                } else if (single_zero_count == 3) {
                    selected_sensor_o2_value.setVisibility(View.VISIBLE);
                    selected_sensor_o2_value.setText("0");
                }
                if(single_span_value_flag){
                    singleZeroCoText();
                }
            }
        }, 600);
    }
    /**
     * Single span countdown, on the same centre-text views as the bump count. From 3 it shows 3 to
     * 0.
     */
    public void singleSpanCalCount() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                selected_sensor_center_text.setText("  CAL");
                selected_sensor_bump_num.setText(String.valueOf(single_span_count_sensor));
                single_span_count_sensor = single_span_count_sensor - 1;
                if (single_span_count_sensor >= 0)
                    singleSpanCalCount();
            }
        }, 1000);
    }

    /**
     * PASS frame of the single span result. It reads single_bump_count, which singleSpanSensorShow
     * and flashSensor set for span as well as bump, and it cycles while count_on_off is 0.
     */
    public void singleSpanCoText() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (single_bump_count == 0) {
                    selected_sensor_co_value.setVisibility(View.VISIBLE);
                    selected_sensor_co_value.setText("PASS");
                } else if (single_bump_count == 1) {
                    selected_sensor_h2s_value.setVisibility(View.VISIBLE);
                    selected_sensor_h2s_value.setText("PASS");
                } else if (single_bump_count == 2) {
                    selected_sensor_lel_value.setVisibility(View.VISIBLE);
                    selected_sensor_lel_value.setText("PASS");
                } else if (single_bump_count == 3) {
                    selected_sensor_o2_value.setVisibility(View.VISIBLE);
                    selected_sensor_o2_value.setText("PASS");
                }
                if (count_on_off == 0) {
                    singleSpanCoValue();
                }
            }
        }, 600);
    }

    /**
     * Value frame of the single span result, with the same fixed text as the bump one.
     */
    public void singleSpanCoValue() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (single_bump_count == 0) {
                    selected_sensor_co_value.setVisibility(View.VISIBLE);
                    selected_sensor_co_value.setText("0");
                } else if (single_bump_count == 1) {
                    selected_sensor_h2s_value.setVisibility(View.VISIBLE);
                    selected_sensor_h2s_value.setText("0.0");
                } else if (single_bump_count == 2) {
                    selected_sensor_lel_value.setVisibility(View.VISIBLE);
                    selected_sensor_lel_value.setText("0");
                } else if (single_bump_count == 3) {
                    selected_sensor_o2_value.setVisibility(View.VISIBLE);
                    selected_sensor_o2_value.setText("20.9");
                }

                if (count_on_off == 0) {
                    singleSpanCoText();
                }
            }
        }, 600);
    }
    /**
     * Picks the first sensor whose key is "ON" (three, four, seven and nine give 0 to 3), stores
     * it in single_bump_count and makes only that pair blink. If no key is "ON", single_bump_count
     * keeps its earlier value and that value's branch runs, with 4 making the question mark blink.
     * Every branch sets the help key to sensor_flashing, which runMenuItem then opens.
     */
    public void singleBumpSensorShow(){

        if (preferences.getString("three", "").equalsIgnoreCase("ON")) {
            single_bump_count = 0;
        } else if (preferences.getString("four", "").equalsIgnoreCase("ON")) {
            single_bump_count = 1;
        } else if (preferences.getString("seven", "").equalsIgnoreCase("ON")) {
            single_bump_count = 2;
        } else if (preferences.getString("nine", "").equalsIgnoreCase("ON")) {
            single_bump_count = 3;
        }

        if(single_bump_count==0){
            // sensorPairs clears all nine blinks, doing what the explicit clears in the other
            // branches do.
            sensorPairs();
            calibration_Sensor_selection_CO.startAnimation(anim);
            calibration_Sensor_selection_PPM1.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help="sensor_flashing";
        }
        else if(single_bump_count==1){
            //h2s
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();

            calibration_Sensor_selection_H2S.startAnimation(anim);
            calibration_Sensor_selection_PPM2.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help="sensor_flashing";
        }
        else if(single_bump_count==2){
            //lel
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();

            calibration_Sensor_selection_LEL.startAnimation(anim);
            calibration_Sensor_selection_PER_LEL.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help="sensor_flashing";
        }
        else if(single_bump_count==3){
            //o2
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();

            calibration_Sensor_selection_02.startAnimation(anim);
            calibration_Sensor_selection_PER_VOL.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help="sensor_flashing";
        }
        else if(single_bump_count==4){
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_question_mark.startAnimation(anim);
            s_help="sensor_flashing";

        }
    }

    /**
     * Works like singleBumpSensorShow, but the index goes to single_zero_count, the field that
     * selectedSensor and flashSensor use while cal_x is 4.
     */
    public void singleZeroSensorShow(){

        if (preferences.getString("three", "").equalsIgnoreCase("ON")) {
            single_zero_count = 0;
        } else if (preferences.getString("four", "").equalsIgnoreCase("ON")) {
            single_zero_count = 1;
        } else if (preferences.getString("seven", "").equalsIgnoreCase("ON")) {
            single_zero_count = 2;
        } else if (preferences.getString("nine", "").equalsIgnoreCase("ON")) {
            single_zero_count = 3;
        }

        if (single_zero_count == 0) {
            sensorPairs();
            calibration_Sensor_selection_CO.startAnimation(anim);
            calibration_Sensor_selection_PPM1.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_zero_count == 1) {
            //h2s
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();

            calibration_Sensor_selection_H2S.startAnimation(anim);
            calibration_Sensor_selection_PPM2.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_zero_count == 2) {
            //lel
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();

            calibration_Sensor_selection_LEL.startAnimation(anim);
            calibration_Sensor_selection_PER_LEL.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_zero_count == 3) {
            //o2
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();

            calibration_Sensor_selection_02.startAnimation(anim);
            calibration_Sensor_selection_PER_VOL.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_zero_count == 4) {
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_question_mark.startAnimation(anim);
            s_help = "sensor_flashing";

        }

    }

    /**
     * Works like singleBumpSensorShow and shares single_bump_count with the bump step;
     * selectedSensor reads that field for cal_x 5 as well.
     */
    public void singleSpanSensorShow() {
        if (preferences.getString("three", "").equalsIgnoreCase("ON")) {
            single_bump_count = 0;
        } else if (preferences.getString("four", "").equalsIgnoreCase("ON")) {
            single_bump_count = 1;
        } else if (preferences.getString("seven", "").equalsIgnoreCase("ON")) {
            single_bump_count = 2;
        } else if (preferences.getString("nine", "").equalsIgnoreCase("ON")) {
            single_bump_count = 3;
        }
        if (single_bump_count == 0) {
            sensorPairs();
            calibration_Sensor_selection_CO.startAnimation(anim);
            calibration_Sensor_selection_PPM1.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_bump_count == 1) {
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();
            calibration_Sensor_selection_H2S.startAnimation(anim);
            calibration_Sensor_selection_PPM2.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_bump_count == 2) {
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();
            calibration_Sensor_selection_LEL.startAnimation(anim);
            calibration_Sensor_selection_PER_LEL.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_bump_count == 3) {
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_02.startAnimation(anim);
            calibration_Sensor_selection_PER_VOL.startAnimation(anim);
            calibration_Sensor_selection_question_mark.clearAnimation();
            s_help = "sensor_flashing";
        } else if (single_bump_count == 4) {
            calibration_Sensor_selection_02.clearAnimation();
            calibration_Sensor_selection_PER_VOL.clearAnimation();
            calibration_Sensor_selection_CO.clearAnimation();
            calibration_Sensor_selection_PPM1.clearAnimation();
            calibration_Sensor_selection_LEL.clearAnimation();
            calibration_Sensor_selection_PER_LEL.clearAnimation();
            calibration_Sensor_selection_H2S.clearAnimation();
            calibration_Sensor_selection_PPM2.clearAnimation();
            calibration_Sensor_selection_question_mark.startAnimation(anim);
            s_help = "sensor_flashing";
        }

    }

    /**
     * LED 8 pattern: the LEDs light 500 ms after the call and go off 500 ms later, once a second
     * while led_flag is false. Each lit step vibrates and plays the shorter tone, and each dark
     * step vibrates again. With a Chinese default language only the top pair lights, through
     * ShowLEDOnOff.
     */
    public void showBlinkLED() {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    ShowLEDOnOff();
                } else {
                    ShowLED();
                }
                if (!led_flag) {
                    if (flag_vibrate) {
                        mVibrator.vibrate(100);
                    }
                    playShutDownAlertTone(getActivity());
                    hideBlinkLED();
                } else {
                    if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                        HideLEDOnOff();
                    } else {
                        HideLED();
                    }

                }
            }
        }, 500);
    }

    public void hideBlinkLED() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (flag_vibrate) {
                    mVibrator.vibrate(100);
                }
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    HideLEDOnOff();
                } else {
                    HideLED();
                }
                if (!led_flag) {
                    showBlinkLED();
                }
            }
        }, 500);
    }

    /**
     * LED 10 pattern: one flash with a vibration and tone, 500 ms after the call and lasting 500
     * ms. It does not repeat; the next Y press moves on to the next pattern.
     */
    public void showClearAlarmLED() {

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {

                ShowLED();
                if (flag_vibrate) {
                    mVibrator.vibrate(100);
                }
                playShutDownAlertTone(getActivity());
                hideClearAlarmLED();
            }
        }, 500);
    }

    public void hideClearAlarmLED() {

        handel.postDelayed(new Runnable() {
            @Override
            public void run() {

                HideLED();

            }
        }, 500);
    }

    /**
     * LED 7 pattern: groups of seven flashes, each with a tone. The show step waits count_time,
     * lights every LED, plays playSound and counts the flash. The hide step, 100 ms later, turns
     * the LEDs off and, after the seventh flash, resets the count and sets a 500 ms wait before
     * the next group.
     */
    public void showBuzzModeBlinkLEDSeven() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                if (!buzzmode_led_flag_seven) {
                    hideBuzzModeBlinkLEDSeven();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    /**
     * Trace with count 0 and count_time 100: flashes at 100, 300, ... 1300 ms, each lit 100 ms. At
     * 1400 ms this step sees 7 and sets 500, so the next group starts at 1900 ms, not counting
     * playSound's own time. The delay is read when the show method posts, after this step has set
     * it.
     */
    public void hideBuzzModeBlinkLEDSeven() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count_bilnk == 7) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }
                HideLED();
                if (!buzzmode_led_flag_seven) {
                    showBuzzModeBlinkLEDSeven();
                }
            }
        }, 100);
    }

    /**
     * LED 6 pattern: works like LED 7, but in groups of six.
     */
    public void showBuzzModeBlinkLEDSix() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                if (!buzzmode_led_flag_six) {
                    hideBuzzModeBlinkLEDSix();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    public void hideBuzzModeBlinkLEDSix() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count_bilnk == 6) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }
                HideLED();
                if (!buzzmode_led_flag_six) {
                    showBuzzModeBlinkLEDSix();
                }
            }
        }, 100);
    }

    /**
     * LED 5 pattern: works like LED 7, but in groups of five.
     */
    public void showBuzzModeBlinkLEDFive() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                if (!buzzmode_led_flag_five) {
                    hideBuzzModeBlinkLEDFive();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    public void hideBuzzModeBlinkLEDFive() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count_bilnk == 5) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }
                HideLED();
                if (!buzzmode_led_flag_five) {
                    showBuzzModeBlinkLEDFive();
                }
            }
        }, 100);
    }

    /**
     * LED 4 pattern: works like LED 7, but in groups of four.
     */
    public void showBuzzModeBlinkLEDFour() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                if (!buzzmode_led_flag_four) {
                    hideBuzzModeBlinkLEDFour();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    public void hideBuzzModeBlinkLEDFour() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count_bilnk == 4) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }
                HideLED();
                if (!buzzmode_led_flag_four) {
                    showBuzzModeBlinkLEDFour();
                }
            }
        }, 100);
    }

    /**
     * LED 3 pattern. Trace: flashes at 100, 300 and 500 ms; the hide step at 600 ms sees the count
     * at 3 and sets 500 ms, so the next group starts at 1100 ms, not counting playSound's own
     * time.
     */
    public void showBuzzModeBlinkLEDThree() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                if (!buzzmode_led_flag_three) {
                    hideBuzzModeBlinkLEDThree();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    public void hideBuzzModeBlinkLEDThree() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count_bilnk == 3) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }
                HideLED();
                if (!buzzmode_led_flag_three) {
                    showBuzzModeBlinkLEDThree();
                }
            }
        }, 100);
    }

    /**
     * Panic alarm loop: the same three-flash groups as LED 3, sharing its stop flag and the count
     * fields. Setting the flag does not remove a step already queued. If that step is a show step,
     * one more flash and tone play before the LEDs go dark.
     */
    public void showPanicBlinkLEDThree() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                if (!buzzmode_led_flag_three) {
                    hidePanicBlinkLEDThree();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    /**
     * Unlike hideBuzzModeBlinkLEDThree, this turns the LEDs off before updating the count; the
     * timing comes out the same.
     */
    public void hidePanicBlinkLEDThree() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                HideLED();
                if (count_bilnk == 3) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }

                if (!buzzmode_led_flag_three) {
                    showPanicBlinkLEDThree();
                }
            }
        }, 100);
    }

    /**
     * LED 2 pattern: groups of two. Here the tone plays before the LEDs light.
     */
    public void showBuzzModeBlinkLEDTwo() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSound();
                ShowLED();
                if (!buzzmode_led_flag_two) {
                    hideBuzzModeBlinkLEDTwo();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    public void hideBuzzModeBlinkLEDTwo() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count_bilnk == 2) {
                    count_bilnk = 0;
                    count_time = 500;
                } else {
                    count_time = 100;
                }
                HideLED();
                if (!buzzmode_led_flag_two) {
                    showBuzzModeBlinkLEDTwo();
                }
            }
        }, 100);
    }

    /**
     * LED 1 pattern: a steady 400 ms on and 400 ms off, with a tone each time it lights and no
     * counting, while buzzmode_led_flag is false.
     */
    public void showBuzzModeBlinkLED() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {

                playSound();
                ShowLED();
                if (!buzzmode_led_flag) {
                    hideBuzzModeBlinkLED();
                } else {
                    HideLED();
                }
            }
        }, 400);
    }

    public void hideBuzzModeBlinkLED() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                HideLED();

                if (!buzzmode_led_flag) {
                    showBuzzModeBlinkLED();
                }
            }
        }, 400);
    }

    /**
     * Lights only the top pair of LEDs. The Chinese-language branch of pattern 8 uses it instead
     * of ShowLED.
     */
    public void ShowLEDOnOff() {
        led_blink_right.setVisibility(View.VISIBLE);
        led_blink_left.setVisibility(View.VISIBLE);
    }

    public void HideLEDOnOff() {
        led_blink_right.setVisibility(View.INVISIBLE);
        led_blink_left.setVisibility(View.INVISIBLE);

    }

    /**
     * Lights the red LEDs. With a Chinese default language the bottom-left LED is turned off and
     * the other three lit; otherwise all four light.
     */
    public void ShowLED() {
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
            led_blink_right.setVisibility(View.VISIBLE);
            led_blink_left.setVisibility(View.VISIBLE);
            led_blink_bottom_left.setVisibility(View.INVISIBLE);
            led_blink_bottom_right.setVisibility(View.VISIBLE);
        } else {
            led_blink_right.setVisibility(View.VISIBLE);
            led_blink_left.setVisibility(View.VISIBLE);
            led_blink_bottom_left.setVisibility(View.VISIBLE);
            led_blink_bottom_right.setVisibility(View.VISIBLE);
        }

    }

    public void HideLED() {
        led_blink_right.setVisibility(View.INVISIBLE);
        led_blink_left.setVisibility(View.INVISIBLE);
        led_blink_bottom_left.setVisibility(View.INVISIBLE);
        led_blink_bottom_right.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the signal, Bluetooth and GPS icons from the WIFI, BLE and GPS keys of the sensors
     * preferences. onCreateView seeds only the sensor keys, so a missing key reads as "", which
     * gives the no-signal and no-GPS images and hides the Bluetooth icon.
     */
    public void ShowHideIcon() {

        if (preferences.getString("WIFI", "").equalsIgnoreCase("ON")) {
            icon_signal.setBackgroundResource(R.drawable.inside_signal);
        } else {
            icon_signal.setBackgroundResource(R.drawable.inside_no_signal);
        }
        if (preferences.getString("BLE", "").equalsIgnoreCase("ON")) {
            icon_bluetooth.setVisibility(View.VISIBLE);
        } else {
            icon_bluetooth.setVisibility(View.INVISIBLE);
        }
        if (preferences.getString("GPS", "").equalsIgnoreCase("ON")) {
            icon_gps.setBackgroundResource(R.drawable.inside_gps);
        } else {
            icon_gps.setBackgroundResource(R.drawable.inside_no_gps);
        }

    }

    /**
     * LED 9 pattern: 1 s on, 1 s off, repeating while yellow_led_flag is false. With a Chinese
     * default language the bottom-right red LED stands in for the yellow one.
     */
    public void showYellowLED() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    led_blink_bottom_right.setVisibility(View.VISIBLE);
                } else {
                    led_yellow_blink_right.setVisibility(View.VISIBLE);
                }

                // Both branches post the off step; the flag is checked only there.
                if (!yellow_led_flag) {
                    hideYellowLED();
                } else {
                    hideYellowLED();
                }
            }
        }, 1000);
    }

    public void hideYellowLED() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    led_blink_bottom_right.setVisibility(View.INVISIBLE);
                } else {
                    led_yellow_blink_right.setVisibility(View.INVISIBLE);
                }
                if (!yellow_led_flag) {
                    showYellowLED();
                }
            }
        }, 1000);
    }

    /**
     * Plays a 100 ms 4 kHz beep: 4410 samples at 44100 Hz, built as a sine and scaled to 16-bit
     * PCM. A new AudioTrack is created and released on every call. The write runs on the calling
     * thread, which for the LED loops is the main thread.
     */
    private void playSound() {
        int mBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

        AudioTrack mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSize, AudioTrack.MODE_STREAM);

        double[] mSound = new double[4410];
        // Only the first 4410 entries are filled and written; the rest stay zero.
        short[] mBuffer = new short[40000];
        // angular step per sample of a 4 kHz tone at 44.1 kHz (2 * pi * 4000 / 44100)
        double mAngularFrequency = 0.5699034292226381;

        // At 44100 / 4000 = 11.025 samples per cycle, the 4410 samples hold exactly 400 cycles.
        // Since sin lies between -1 and 1, scaling by Short.MAX_VALUE keeps every sample within
        // the short range.
        for (int i = 0; i < mSound.length; i++) {
            mSound[i] = Math.sin(mAngularFrequency * i);
            mBuffer[i] = (short) (mSound[i] * Short.MAX_VALUE);
        }

        // Full volume on both channels of the mono track.
        mAudioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
        mAudioTrack.play();
        // In stream mode the samples are fed in after play() has started the track.
        mAudioTrack.write(mBuffer, 0, mSound.length);
        mAudioTrack.stop();
        mAudioTrack.release();

    }

    /**
     * Hides the soft keyboard for whichever view has focus. ctx must be an Activity, or the cast
     * throws ClassCastException. With no focused view, the method returns without doing anything.
     */
    public static void hideKeyboard(Context ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View v = ((Activity) ctx).getCurrentFocus();
        if (v == null)
            return;

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

	/* ---- The view and its MODE and Y buttons. Off: a MODE press powers the unit on, a Y press
	 * shows the glance screens. On: a MODE press steps the basic screens, a MODE hold turns the
	 * unit off, a Y hold raises the panic alarm and a press ends it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view kept from an earlier call is returned as it is, with its listeners and state, and
		// none of the setup below runs again.
		if (rootView != null) {
			return rootView;
		}
		// attachToRoot is false because the container attaches the returned view itself.
		rootView = inflater.inflate(R.layout.fragment_home, container, false);
		icon_alarm = (ImageView) rootView.findViewById(R.id.icon_alarm);
		icon_man_down = (ImageView) rootView.findViewById(R.id.icon_man_down);
		icon_gps = (ImageView) rootView.findViewById(R.id.icon_gps);
		icon_save_data = (ImageView) rootView.findViewById(R.id.icon_save_data);
		icon_check = (ImageView) rootView.findViewById(R.id.icon_check);
		icon_signal = (ImageView) rootView.findViewById(R.id.icon_signal);
		icon_bluetooth = (ImageView) rootView.findViewById(R.id.icon_bluetooth);
		i_help = (ImageView) rootView.findViewById(R.id.i_help);
		question_mark = (TextView) rootView.findViewById(R.id.question_mark);
		six_per_lel = (TextView) rootView.findViewById(R.id.six_per_lel);
		seven_digit = (TextView) rootView.findViewById(R.id.seven_digit);
		h2s = (TextView) rootView.findViewById(R.id.h2s);
		five_lel = (TextView) rootView.findViewById(R.id.five_lel);
		nine_digit = (TextView) rootView.findViewById(R.id.nine_digit);
		one_co = (TextView) rootView.findViewById(R.id.one_co);
		simpl_lel = (TextView) rootView.findViewById(R.id.simpl_lel);
		micro = (TextView) rootView.findViewById(R.id.micro);
		gd = (TextView) rootView.findViewById(R.id.gd);
		co = (TextView) rootView.findViewById(R.id.co);
		ppm2 = (TextView) rootView.findViewById(R.id.ppm2);
		eight_per_vol = (TextView) rootView.findViewById(R.id.eight_per_vol);
		digits_with_question_mark_digit1 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_digit1);
		digits_with_question_mark_co = (TextView) rootView.findViewById(R.id.digits_with_question_mark_co);
		digits_with_question_mark_ppm2 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_ppm2);
		digits_with_question_mark_h2s = (TextView) rootView.findViewById(R.id.digits_with_question_mark_h2s);
		digits_with_question_mark_ppm1 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_ppm1);
		digits_with_question_mark_per_vol = (TextView) rootView.findViewById(R.id.digits_with_question_mark_per_vol);
		digits_with_question_mark_per_lel = (TextView) rootView.findViewById(R.id.digits_with_question_mark_per_lel);
		digits_with_question_mark_digit2 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_digit2);
		digits_with_question_mark_digit3 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_digit3);
		digits_with_question_mark_digit4 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_digit4);
		digits_with_question_mark_digit5 = (TextView) rootView.findViewById(R.id.digits_with_question_mark_digit5);
		digits_with_question_mark_lel = (TextView) rootView.findViewById(R.id.digits_with_question_mark_lel);
		sensor_on_off_question = (TextView) rootView.findViewById(R.id.sensor_on_off_question);
		two_ppm = (TextView) rootView.findViewById(R.id.two_ppm);
		password_txt = (TextView) rootView.findViewById(R.id.password_txt);
		dm_screen = (ImageView) rootView.findViewById(R.id.dm_screen);
		dm_txt_one = (TextView) rootView.findViewById(R.id.dm_txt_one);
		dm_txt_two = (TextView) rootView.findViewById(R.id.dm_txt_two);
		glance_txt_one = (TextView) rootView.findViewById(R.id.glance_txt_one);
		glance_txt_two = (TextView) rootView.findViewById(R.id.glance_txt_two);
		programming_txt_one = (TextView) rootView.findViewById(R.id.programming_txt_one);
		programming_txt_two = (TextView) rootView.findViewById(R.id.programming_txt_two);
		i_password_1 = (TextView) rootView.findViewById(R.id.i_password_1);
		i_password_2 = (TextView) rootView.findViewById(R.id.i_password_2);
		i_password_3 = (TextView) rootView.findViewById(R.id.i_password_3);
		i_password_4 = (TextView) rootView.findViewById(R.id.i_password_4);
		i_password_1_blink = (ImageView) rootView.findViewById(R.id.i_password_1_blink);
		i_password_2_blink = (ImageView) rootView.findViewById(R.id.i_password_2_blink);
		i_password_3_blink = (ImageView) rootView.findViewById(R.id.i_password_3_blink);
		i_password_4_blink = (ImageView) rootView.findViewById(R.id.i_password_4_blink);
		led_blink_left = (ImageView) rootView.findViewById(R.id.led_blink_left);
		led_blink_right = (ImageView) rootView.findViewById(R.id.led_blink_right);
		led_yellow_blink_right = (ImageView) rootView.findViewById(R.id.led_yellow_blink_right);
		led_blink_bottom_left = (ImageView) rootView.findViewById(R.id.led_blink_bottom_left);
		led_blink_bottom_right = (ImageView) rootView.findViewById(R.id.led_blink_bottom_right);
		programing_inside_screen = (RelativeLayout) rootView.findViewById(R.id.programing_inside_screen);
		main_inside_screen = (RelativeLayout) rootView.findViewById(R.id.main_inside_screen);
		homedt = (LinearLayout) rootView.findViewById(R.id.homedt);
		calibration_Sensor_selection_LEL = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_LEL);
		calibration_Sensor_selection_PER_LEL = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_PER_LEL);
		calibration_Sensor_selection_PER_VOL = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_PER_VOL);
		calibration_Sensor_selection_CO = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_CO);
		calibration_Sensor_selection_H2S = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_H2S);
		calibration_Sensor_selection_PPM1 = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_PPM1);
		calibration_Sensor_selection_PPM2 = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_PPM2);
		calibration_Sensor_selection_02 = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_02);
		calibration_Sensor_selection_question_mark = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_question_mark);
		calibration_Sensor_selection_select = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_select);
		calibration_Sensor_selection_sensor = (TextView) rootView.findViewById(R.id.calibration_Sensor_selection_sensor);
		ib_imageButton_mode = (ImageButton) rootView.findViewById(R.id.ib_imageButton_mode);
		ib_imageButton_y = (ImageButton) rootView.findViewById(R.id.ib_imageButton_y);
		icons = (LinearLayout) rootView.findViewById(R.id.icons);
		selected_sensor_lel_value = (TextView) rootView.findViewById(R.id.selected_sensor_lel_value);
		selected_sensor_co_value = (TextView) rootView.findViewById(R.id.selected_sensor_co_value);
		selected_sensor_o2_value = (TextView) rootView.findViewById(R.id.selected_sensor_o2_value);
		selected_sensor_h2s_value = (TextView) rootView.findViewById(R.id.selected_sensor_h2s_value);
		selected_sensor_center_text = (TextView) rootView.findViewById(R.id.selected_sensor_center_text);
		selected_sensor_bump_num = (TextView) rootView.findViewById(R.id.selected_sensor_bump_num);
		configurd_txt = (TextView) rootView.findViewById(R.id.configurd_txt);
		configured_Sensor = (LinearLayout) rootView.findViewById(R.id.configured_Sensor);
		configured_Sensor_LEL = (TextView) rootView.findViewById(R.id.configured_Sensor_LEL);
		configured_Sensor_LEL_per = (TextView) rootView.findViewById(R.id.configured_Sensor_LEL_per);
		configured_Sensor_CO = (TextView) rootView.findViewById(R.id.configured_Sensor_CO);
		configured_Sensor_CO_per = (TextView) rootView.findViewById(R.id.configured_Sensor_CO_per);
		configured_Sensor_H2S = (TextView) rootView.findViewById(R.id.configured_Sensor_H2S);
		configured_Sensor_H2S_per = (TextView) rootView.findViewById(R.id.configured_Sensor_H2S_per);
		configured_Sensor_02 = (TextView) rootView.findViewById(R.id.configured_Sensor_02);
		configured_Sensor_02_per = (TextView) rootView.findViewById(R.id.configured_Sensor_02_per);
		three_digit = (TextView) rootView.findViewById(R.id.three_digit);
		four_digit = (TextView) rootView.findViewById(R.id.four_digit);
		digits = (LinearLayout) rootView.findViewById(R.id.digits);
		calibration_Sensor_selection = (LinearLayout) rootView.findViewById(R.id.calibration_Sensor_selection);

		// Both handlers bind to the looper of the thread running onCreateView, the main thread, so
		// every posted step runs there and may touch views. Until this line runs, any method that
		// posts on handel throws a NullPointerException.
		handel = new Handler();
		handler3 = new Handler();
		mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		// Date format for the date line of the basic clock screen.
		df_date = new SimpleDateFormat("MM.dd.yy", Locale.ENGLISH);
		// anim fades from alpha 0 to 1 in 500 ms and back again, forever: a 1 s blink.
		anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(500);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		// Keys three, four, seven and nine hold the CO, H2S, LEL and O2 sensors' "ON" or "OFF".
		preferences = getActivity().getSharedPreferences("sensors", Context.MODE_PRIVATE);
		// Seeds each missing sensor key with "ON". Keys already set keep their value, so a sensor
		// set to OFF stays off across restarts.
		SharedPreferences.Editor sensors = preferences.edit();
		for (String key : SENSOR_KEYS) {
			if (!preferences.contains(key)) {
				sensors.putString(key, "ON");
			}
		}
		// apply() writes to disk in the background, but reads through preferences see the new
		// values at once.
		sensors.apply();
		// Both settings are read only here. Because later calls return early, a change to either
		// stored value is not picked up while this fragment keeps its rootView.
		flag_help = getActivity().getSharedPreferences("hprefs", Context.MODE_PRIVATE).getBoolean("show_help", false);
		flag_vibrate = getActivity().getSharedPreferences("vprefs", Context.MODE_PRIVATE).getBoolean("show_vibrate", true);

		glance_unit_off = new Runnable() {
			@Override
			public void run() {
				unitOff();
			}
		};
		// The help icon opens the help screen for the current s_help key, whether or not automatic
		// help is on.
		i_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				starthelpscreen(HelpScreen1.class);
			}
		});
		ib_imageButton_mode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modePress();
			}
		});
		// Long press on MODE. While the unit is on, it turns off with the shorter tone; while off,
		// it enters diagnostic mode if MODE is enabled. Returning true consumes the press, so the
		// click listener does not fire as well.
		ib_imageButton_mode.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Turning off is not gated by flag_mode_button, so it works during self-test,
				// warm-up, diagnostics and the alarm.
				if (!flag_shutdown) {
					unitOff();
					playShutDownAlertTone(getActivity());
				} else if (flag_mode_button) {
					startDiagnostic();
				}
				return true;
			}
		});
		ib_imageButton_y.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yPress();
			}
		});
		ib_imageButton_y.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// A panic needs the unit on, not in diagnostic mode or already in panic, Y enabled
				// and the main screen showing. It therefore cannot start during self-test, warm-up
				// or programming.
				if (!flag_shutdown && !flag_diag && !panic_alarm_flag && flag_y_button && main_inside_screen.getVisibility() == View.VISIBLE) {
					panic();
				}
				return true;
			}
		});
		return rootView;
	}

	/**
	 * MODE short press. The first state flag found set decides the action, so the order of these
	 * tests is their order of precedence.
	 */
	public void modePress() {
		if (!flag_mode_button) {
			return;
		}
		if (flag_shutdown) {
			powerOn();
		} else if (flag_diag) {
			nextDiagnosticScreen();
		} else if (flag_password) {
			// Raises the digit under the cursor by one, wrapping 9 to 0.
			TextView digit = passwordDigits()[ix];
			digit.setText(String.valueOf((Integer.parseInt(digit.getText().toString()) + 1) % 10));
		} else if (flag_sensor_selected) {
			flag_sensor_selected = false;
			programing_password_no_sensor();
		} else if (flag_menu) {
			// Steps through the eight MENU entries, wrapping 7 to 0.
			cal_x = (cal_x + 1) % MENU.length;
			showMenuItem();
		} else if (flag_calib_sub_submenu) {
			int index = selectedSensor();
			// Moves to the next sensor, skipping those set to "OFF". Index 4, the question mark,
			// is never skipped, so the loop always ends. Trace: on CO with H2S OFF, the index goes
			// to 1 (skipped), then 2, LEL. With all four OFF, it comes back to 4.
			do {
				index = (index + 1) % 5;
			} while (index < 4 && preferences.getString(SENSOR_KEYS[index], "").equalsIgnoreCase("OFF"));
			flashSensor(index);
		} else if (on_off_selected) {
			// Steps through CO, H2S, LEL, O2 and EXIT, then wraps.
			toggle_on_off = (toggle_on_off + 1) % 5;
			showOnOffItem();
		} else if (!panic_alarm_flag && calib == 0 && !flag_bump) {
			nextBasicScreen();
		}
	}

	/**
	 * Y short press, tested in its own order of precedence. Panic is tested first, so the alarm
	 * can always be silenced while Y is enabled.
	 */
	public void yPress() {
		if (!flag_y_button) {
			return;
		}
		if (panic_alarm_flag) {
			// Stops the panic flash loop at its next step.
			buzzmode_led_flag_three = true;
			panic_alarm_flag = false;
			i_help.setClickable(true);
			showMainReadings();
		} else if (flag_shutdown) {
			digits.setVisibility(View.GONE);
			configured_Sensor.setVisibility(View.VISIBLE);
			glanceStartUp();
		} else if (flag_diag) {
			// Only the LED and EXIT screens act on Y. On the date screen and during the self-test
			// it does nothing.
			if (dm_count == 21) {
				nextLedPattern();
			} else if (dm_count == 22) {
				unitOff();
			}
		} else if (flag_password) {
			passwordNextDigit();
		} else if (flag_sensor_selected) {
			flag_sensor_selected = false;
			startOnOffMenu();
		} else if (flag_menu) {
			runMenuItem();
		} else if (flag_calib_sub_submenu) {
			runSingleSensor();
		} else if (on_off_selected) {
			// Entries 0 to 3 flip the sensor under the cursor; 4 is EXIT.
			if (toggle_on_off == 4) {
				leaveOnOffMenu();
			} else {
				String key = SENSOR_KEYS[toggle_on_off];
				// "OFF" becomes "ON", and any other stored value counts as on and becomes "OFF".
				preferences.edit().putString(key, preferences.getString(key, "").equalsIgnoreCase("OFF") ? "ON" : "OFF").apply();
				showOnOffItem();
			}
		} else if (calib != 0 || flag_bump) {
			backToMenu();
		} else if (count_basic_mode == 1) {
			startProgramming();
		}
	}

	/* ---- Programming: a 4-digit password (any is accepted), then the calibration menu, or with
	 * every sensor off the NO SEN question. In the menu MODE steps and Y runs an entry; Y during
	 * a result returns to the menu.
	 */
	static final String[] SENSOR_KEYS = {"three", "four", "seven", "nine"};
	/**
	 * Display names matching SENSOR_KEYS by index. Both arrays are indexed by toggle_on_off and by
	 * the single step's sensor index, so their order must stay CO, H2S, LEL, O2.
	 */
	static final String[] SENSOR_NAMES = {"CO", "H2S", "LEL", "O2"};
	/** The calibration menu: its two display lines and its help key, in menu order. */
	static final String[][] MENU = {{"MULTI", "BUMP ?", "multibump"}, {"FRESH", "AIR ?", "freshaircal"},
			{"MULTI", "SPAN ?", "multispan"}, {"SINGLE", "BUMP ?", "singlebump"}, {"SINGLE", "ZERO ?", "singlezero"},
			{"SINGLE", "SPAN ?", "singlespan"}, {"SENSOR", "ON/OFF ?", "sensoronoffmenu"}, {"EXIT", "?", "CALIB_EXIT"}};

	/**
	 * A new array on each call, in display order. ix indexes both this array and passwordBlinks.
	 */
	TextView[] passwordDigits() {
		return new TextView[]{i_password_1, i_password_2, i_password_3, i_password_4};
	}

	ImageView[] passwordBlinks() {
		return new ImageView[]{i_password_1_blink, i_password_2_blink, i_password_3_blink, i_password_4_blink};
	}

	/**
	 * Y on the main readings. Emptying handel's queue also drops any pending help launch. The
	 * programming screen replaces the main one, and the password starts at 0000 with the cursor on
	 * the first digit.
	 */
	public void startProgramming() {
		handel.removeCallbacksAndMessages(null);
		main_inside_screen.setVisibility(View.GONE);
		programing_inside_screen.setVisibility(View.VISIBLE);
		password_txt.setVisibility(View.VISIBLE);
		for (TextView digit : passwordDigits()) {
			digit.setText("0");
			digit.setVisibility(View.VISIBLE);
		}
		ix = 0;
		passwordBlinks()[0].setVisibility(View.VISIBLE);
		flag_password = true;
		help("password_helpmonitor");
	}

	/** Y takes the blinking digit; after the fourth the password is accepted. */
	public void passwordNextDigit() {
		// ix runs from 0 to 3 over the digits, and reaching 4 ends the entry. ix stays at 4 until
		// startProgramming resets it.
		passwordBlinks()[ix].setVisibility(View.GONE);
		if (++ix < 4) {
			passwordBlinks()[ix].setVisibility(View.VISIBLE);
			return;
		}
		flag_password = false;
		password_txt.setVisibility(View.INVISIBLE);
		for (TextView digit : passwordDigits()) {
			digit.setVisibility(View.GONE);
		}
		// none stays true only if every key is "OFF", ignoring case. A missing key reads as "" and
		// counts as on.
		boolean none = true;
		for (String key : SENSOR_KEYS) {
			none &= preferences.getString(key, "").equalsIgnoreCase("OFF");
		}
		if (none) {
			flag_sensor_selected = true;
			programing_no_sensor();
		} else {
			cal_x = 0;
			flag_menu = true;
			programming_txt_one.setVisibility(View.VISIBLE);
			programming_txt_two.setVisibility(View.VISIBLE);
			programming_txt_one.setText(MENU[0][0]);
			programming_txt_two.setText(MENU[0][1]);
			// The menu opens on entry 0, but with the general calib help rather than that entry's
			// own key.
			help("calib");
		}
	}

	/**
	 * Draws entry cal_x and opens its help; cal_x must be between 0 and 7.
	 */
	public void showMenuItem() {
		programming_txt_one.setText(MENU[cal_x][0]);
		programming_txt_two.setText(MENU[cal_x][1]);
		help(MENU[cal_x][2]);
	}

	/**
	 * Y on a menu entry. Entries 6 and 7 are tested by number, and 0 to 2 and 3 to 5 by range, so
	 * reordering MENU means changing these tests as well.
	 */
	public void runMenuItem() {
		if (cal_x == 6) {
			startOnOffMenu();
			return;
		}
		if (cal_x == 7) {
			leaveProgramming();
			return;
		}
		// Leaves the menu and clears every view the calibration steps write to, so no text from an
		// earlier step shows through.
		flag_menu = false;
		programming_txt_one.setVisibility(View.GONE);
		programming_txt_two.setVisibility(View.GONE);
		calibration_Sensor_selection.setVisibility(View.VISIBLE);
		calibration_Sensor_selection_select.setText("");
		calibration_Sensor_selection_sensor.setText("");
		selected_sensor_center_text.setText("");
		selected_sensor_bump_num.setText("");
		for (TextView value : new TextView[]{selected_sensor_co_value, selected_sensor_h2s_value, selected_sensor_lel_value, selected_sensor_o2_value}) {
			value.setVisibility(View.INVISIBLE);
		}
		calibration_Sensor_selection_question_mark.setVisibility(View.INVISIBLE);
		// Multi-sensor steps: Y is hidden for the countdown, calib picks the result loop, and the
		// counter starts at 3. The count shows 3 to 0, and the result, posted for 4000 ms, draws
		// its first frame 600 ms after that.
		if (cal_x <= 2) {
			ib_imageButton_y.setVisibility(View.INVISIBLE);
			Runnable result;
			if (cal_x == 0) {
				calib = 3;
				m_bump_count = 3;
				showAllMultibumpSensor();
				Multi_bump_count();
				result = new Runnable() {
					public void run() {
						Multi_bump_result_pass();
					}
				};
			} else if (cal_x == 1) {
				calib = 4;
				fresh_cal_count = 3;
				Fresh_air_count();
				result = new Runnable() {
					public void run() {
						Fresh_air_result_pass();
					}
				};
			} else {
				calib = 5;
				m_span_count = 3;
				Multi_span_count();
				result = new Runnable() {
					public void run() {
						Multi_span_result_pass();
					}
				};
			}
			handel.postDelayed(result, 4000);
		} else {
			// Single-sensor steps: the result cells are hidden and the question mark shown. MODE
			// now moves the blink between sensors until Y runs the step.
			for (TextView digit : new TextView[]{digits_with_question_mark_digit1, digits_with_question_mark_digit2, digits_with_question_mark_digit4, digits_with_question_mark_digit5}) {
				digit.setVisibility(View.INVISIBLE);
			}
			calibration_Sensor_selection_question_mark.setVisibility(View.VISIBLE);
			flag_calib_sub_submenu = true;
			showHideBlinkCalibSingleSensor();
			if (cal_x == 3) {
				singleBumpSensorShow();
			} else if (cal_x == 4) {
				singleZeroSensorShow();
			} else {
				singleSpanSensorShow();
			}
			help(s_help);
		}
	}

	/** The flashing sensor of the single step on show: 0 to 3, or 4 for the question mark. */
	int selectedSensor() {
		return cal_x == 4 ? single_zero_count : single_bump_count;
	}

	/** The sensors' label and unit pairs, in the order CO, H2S, LEL, O2, then the question mark. */
	TextView[] sensorPairs() {
		// Building the array also stops every blink in it. backToMenu and unitOff call it only for
		// that, and flashSensor relies on it to clear the previous blink.
		TextView[] pairs = {calibration_Sensor_selection_CO, calibration_Sensor_selection_PPM1, calibration_Sensor_selection_H2S,
				calibration_Sensor_selection_PPM2, calibration_Sensor_selection_LEL, calibration_Sensor_selection_PER_LEL,
				calibration_Sensor_selection_02, calibration_Sensor_selection_PER_VOL, calibration_Sensor_selection_question_mark};
		for (TextView view : pairs) {
			view.clearAnimation();
		}
		return pairs;
	}

	/**
	 * Makes sensor index blink, for index 0 to 4: the label at 2 × index and the unit at 2 × index
	 * + 1, or for 4 only the question mark at 8. For example, index 2 starts LEL and PER_LEL. The
	 * index is saved in whichever field selectedSensor reads for the current cal_x.
	 */
	public void flashSensor(int index) {
		TextView[] pairs = sensorPairs();
		pairs[2 * index].startAnimation(anim);
		if (index < 4) {
			pairs[2 * index + 1].startAnimation(anim);
		}
		if (cal_x == 4) {
			single_zero_count = index;
		} else {
			single_bump_count = index;
		}
	}

	/** Y on a flashing sensor counts its step down, then shows PASS and its reading in turn. */
	public void runSingleSensor() {
		// Y on the question mark returns to the menu without running the step.
		if (selectedSensor() == 4) {
			backToMenu();
			return;
		}
		flag_calib_sub_submenu = false;
		// flag_bump blocks MODE and turns the next Y into backToMenu, which can stop the step at
		// any point. Y stays visible here, unlike in the multi-sensor steps.
		flag_bump = true;
		// The chosen sensor keeps blinking through the count and the results; only the question
		// mark is cleared.
		calibration_Sensor_selection_question_mark.clearAnimation();
		calibration_Sensor_selection_question_mark.setVisibility(View.INVISIBLE);
		Runnable result;
		if (cal_x == 3) {
			// Each step counts 3 to 0 and posts its result for 4000 ms. The result sets the loop's
			// gate just before queuing the first PASS frame.
			single_bump_count_sensor = 3;
			selected_sensor_bump_num.setVisibility(View.VISIBLE);
			singleBumpCount();
			result = new Runnable() {
				public void run() {
					count_on_off = 0;
					singleBumpCoText();
				}
			};
		} else if (cal_x == 4) {
			single_span_count_sensor = 3;
			singleZeroCount();
			result = new Runnable() {
				public void run() {
					single_span_value_flag = true;
					singleZeroCoText();
				}
			};
		} else {
			single_span_count_sensor = 3;
			selected_sensor_bump_num.setVisibility(View.VISIBLE);
			singleSpanCalCount();
			result = new Runnable() {
				public void run() {
					count_on_off = 0;
					singleSpanCoText();
				}
			};
		}
		handel.postDelayed(result, 4000);
	}

	/** Ends the running step or result and shows the menu entry it came from. */
	public void backToMenu() {
		// Emptying handel's queue stops every count and result loop at once and drops any pending
		// help. The gate fields are reset as well, so a loop started later begins from a known
		// state.
		handel.removeCallbacksAndMessages(null);
		calib = 0;
		count_on_off = 1;
		single_span_value_flag = false;
		flag_bump = false;
		flag_calib_sub_submenu = false;
		// Called for its side effect: it stops every sensor blink.
		sensorPairs();
		calibration_Sensor_selection.setVisibility(View.GONE);
		ib_imageButton_y.setVisibility(View.VISIBLE);
		programming_txt_one.setVisibility(View.VISIBLE);
		programming_txt_two.setVisibility(View.VISIBLE);
		flag_menu = true;
		// cal_x is unchanged, so the menu shows the entry that was just run.
		showMenuItem();
	}

	/**
	 * Opens the sensor ON/OFF list at CO. It is reached from menu entry 6 or from the NO SEN
	 * question, and either way EXIT returns to the menu at entry 6, even with every sensor still
	 * OFF.
	 */
	public void startOnOffMenu() {
		flag_menu = false;
		on_off_selected = true;
		toggle_on_off = 0;
		showOnOffItem();
		help("sensoronoffmenu");
	}

	/** CO, H2S, LEL and O2 with their "ON" or "OFF", then EXIT. */
	public void showOnOffItem() {
		if (toggle_on_off == 4) {
			programming_txt_one.setText("EXIT");
			programming_txt_two.setText("?");
		} else {
			programming_txt_one.setText(SENSOR_NAMES[toggle_on_off]);
			// Shows OFF only for a stored "OFF"; any other value is shown as ON, matching how
			// yPress flips it.
			programming_txt_two.setText(preferences.getString(SENSOR_KEYS[toggle_on_off], "").equalsIgnoreCase("OFF") ? "OFF" : "ON");
		}
	}

	public void leaveOnOffMenu() {
		on_off_selected = false;
		cal_x = 6;
		flag_menu = true;
		showMenuItem();
	}

	/**
	 * EXIT from the menu: back to the main screen and its readings.
	 */
	public void leaveProgramming() {
		flag_menu = false;
		programming_txt_one.setVisibility(View.GONE);
		programming_txt_two.setVisibility(View.GONE);
		programing_inside_screen.setVisibility(View.GONE);
		main_inside_screen.setVisibility(View.VISIBLE);
		showMainReadings();
	}

	/** Self-test, then warm-up, then the main readings. The counters start anew each time. */
	public void powerOn() {
		// Drops any pending glance frames and the auto-off before marking the unit on.
		handel.removeCallbacksAndMessages(null);
		handler3.removeCallbacks(glance_unit_off);
		configured_Sensor.setVisibility(View.GONE);
		flag_shutdown = false;
		self_count = 4001;
		warmup_count = 30;
		help("help_startup");
		playAlertTone(getActivity());
		// Timeline from here: self-test frames at 500 to 3000 ms, warm-up frames at 3500 to 18000
		// ms, and the main readings at 18500 ms.
		selftest();
		handel.postDelayed(new Runnable() {
			@Override
			public void run() {
				warmup();
			}
		}, 3000);
		// 3000 + 500 × 31 = 18500. warmup is called at 3000 ms, its 30 frames end at 18000 ms, and
		// one more 500 ms gap follows.
		handel.postDelayed(new Runnable() {
			@Override
			public void run() {
				showMainReadings();
			}
		}, 3000 + 500 * 31);
	}

	public void showMainReadings() {
		// Clears the message lines used by self-test, warm-up, panic and the clock.
		micro.setVisibility(View.GONE);
		gd.setVisibility(View.GONE);
		co.setVisibility(View.GONE);
		showReading(one_co, three_digit, two_ppm, "three", "0");
		showReading(h2s, four_digit, ppm2, "four", "0.0");
		showReading(simpl_lel, seven_digit, six_per_lel, "seven", "0");
		showReading(five_lel, nine_digit, eight_per_vol, "nine", "20.9");
		digits.setVisibility(View.VISIBLE);
		icons.setVisibility(View.VISIBLE);
		icon_signal.setVisibility(View.VISIBLE);
		icon_gps.setVisibility(View.VISIBLE);
		ShowHideIcon();
		// Setting count_basic_mode back to 1 stops any basic-screen loop at its next tick, and
		// switch_paek is cleared for the MIN loop.
		count_basic_mode = 1;
		switch_paek = false;
		// Re-enables both buttons after self-test, warm-up or panic cleared them.
		flag_mode_button = true;
		flag_y_button = true;
		help("main_help");
	}

	/** A sensor's row on the main readings: its value, or nothing when the sensor is "OFF". */
	void showReading(TextView label, TextView digit, TextView unit, String key, String reading) {
		// INVISIBLE keeps the row's space, so the other rows do not move. The baseline text is
		// written even when the row is hidden.
		int visibility = preferences.getString(key, "").equalsIgnoreCase("OFF") ? View.INVISIBLE : View.VISIBLE;
		label.setVisibility(visibility);
		digit.setVisibility(visibility);
		unit.setVisibility(visibility);
		digit.setText(reading);
	}

	/** MAIN, PEAK, MIN, STEL, TWA, date and time, then MAIN again. */
	public void nextBasicScreen() {
		// Each step sets count_basic_mode before starting its loop; the old loop sees the new
		// value at its next tick and stops. Mode 6 is never used, and 7 or any other value returns
		// to the main readings.
		if (count_basic_mode == 1) {
			count_basic_mode = 2;
			help("peak_helpbasic");
			switch_peak();
		} else if (count_basic_mode == 2) {
			count_basic_mode = 3;
			switch_paek = true;
			help("min_helpbasic");
			switch_min();
		} else if (count_basic_mode == 3) {
			count_basic_mode = 4;
			switch_paek = false;
			help("stel_helpbasic");
			switch_stel();
		} else if (count_basic_mode == 4) {
			count_basic_mode = 5;
			help("twa_helpbasic");
			switch_twa();
		} else if (count_basic_mode == 5) {
			count_basic_mode = 7;
			// The first clock frame is drawn here, because getBasicModeRealTime's first update
			// comes a second later.
			Calendar now = Calendar.getInstance();
			digits.setVisibility(View.GONE);
			micro.setVisibility(View.VISIBLE);
			gd.setVisibility(View.VISIBLE);
			micro.setText(df_date.format(now.getTime()));
			gd.setText(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now.getTime()));
			help("date_helpbasic");
			getBasicModeRealTime();
		} else {
			showMainReadings();
		}
	}

	/**
	 * Y long press on the main screen: shows PANIC ALARM over the readings and starts the
	 * three-flash loop. Setting count_basic_mode to 1 makes any running basic-screen loop stop at
	 * its next tick, so it cannot draw over the alarm. The stop flag and counts are reset so the
	 * loop starts with a fresh group.
	 */
	public void panic() {
		panic_alarm_flag = true;
		count_basic_mode = 1;
		buzzmode_led_flag_three = false;
		count_bilnk = 0;
		count_time = 100;
		i_help.setClickable(false);
		digits.setVisibility(View.GONE);
		micro.setVisibility(View.VISIBLE);
		gd.setVisibility(View.VISIBLE);
		micro.setText("PANIC");
		gd.setText("ALARM");
		showPanicBlinkLEDThree();
	}

	/* ---- Diagnostic mode: the whole display and a self-test, then MODE steps the date and time,
	 * the LED and buzzer test (Y starts each pattern in turn) and EXIT (Y turns the unit off).
	 */
	public void startDiagnostic() {
		// MODE long press while off. Empties the queue and cancels the glance auto-off, marks the
		// unit on and in diagnostic mode, and blocks MODE for 3 s, the length of the six self-test
		// frames.
		handel.removeCallbacksAndMessages(null);
		handler3.removeCallbacks(glance_unit_off);
		configured_Sensor.setVisibility(View.GONE);
		digits.setVisibility(View.GONE);
		flag_shutdown = false;
		flag_diag = true;
		flag_mode_button = false;
		dm_count = 0;
		diago_self_count = 4001;
		dm_screen.setVisibility(View.VISIBLE);
		help("diagnostic_entiredisplay");
		diagoSelfTest();
		// Re-enables MODE at 3000 ms, the same time as the last self-test frame.
		handel.postDelayed(new Runnable() {
			@Override
			public void run() {
				flag_mode_button = true;
			}
		}, 3000);
	}

	public void nextDiagnosticScreen() {
		// Stopping first also empties the whole queue, which ends the clock loop and any LED
		// pattern before the next screen is drawn.
		stopLedPattern();
		if (dm_count == 20) {
			dm_count = 21;
			// Set to -1 so the first Y press starts pattern 0, labelled LED 1.
			dm_toggle_led = -1;
			dm_txt_one.setText("BUZZER");
			dm_txt_two.setText("LED");
			help("diagnostic_move_buzzermode");
		} else if (dm_count == 21) {
			dm_count = 22;
			dm_txt_one.setText("EXIT");
			dm_txt_two.setText("?");
			help("EXIT");
		} else {
			// From the self-test (0) or EXIT (22), MODE goes to the date and clock screen, so the
			// screens cycle 20, 21, 22, 20.
			dm_count = 20;
			dm_txt_one.setText("");
			dm_txt_two.setText("");
			flag_y_button = true;
			help("diagnostic_move_date");
			getRealDateTime();
		}
	}

	/** Stops the running LED pattern and starts the next of the ten. */
	public void nextLedPattern() {
		stopLedPattern();
		// Trace: from -1 it starts pattern 0, LED 1; after pattern 9, LED 10, it wraps to 0. Each
		// case clears its own stop flag, which stopLedPattern has just set, before starting its
		// loop.
		dm_toggle_led = (dm_toggle_led + 1) % 10;
		count_bilnk = 0;
		count_time = 100;
		dm_txt_two.setText("LED " + (dm_toggle_led + 1));
		switch (dm_toggle_led) {
			case 0:
				buzzmode_led_flag = false;
				showBuzzModeBlinkLED();
				break;
			case 1:
				buzzmode_led_flag_two = false;
				showBuzzModeBlinkLEDTwo();
				break;
			case 2:
				buzzmode_led_flag_three = false;
				showBuzzModeBlinkLEDThree();
				break;
			case 3:
				buzzmode_led_flag_four = false;
				showBuzzModeBlinkLEDFour();
				break;
			case 4:
				buzzmode_led_flag_five = false;
				showBuzzModeBlinkLEDFive();
				break;
			case 5:
				buzzmode_led_flag_six = false;
				showBuzzModeBlinkLEDSix();
				break;
			case 6:
				buzzmode_led_flag_seven = false;
				showBuzzModeBlinkLEDSeven();
				break;
			case 7:
				led_flag = false;
				showBlinkLED();
				break;
			case 8:
				yellow_led_flag = false;
				showYellowLED();
				break;
			default:
				showClearAlarmLED();
		}
	}

	public void stopLedPattern() {
		// Both steps are needed. Emptying the queue stops every loop now, and the flags stay set,
		// so only the pattern that nextLedPattern restarts, after clearing its own flag, can run.
		buzzmode_led_flag = buzzmode_led_flag_two = buzzmode_led_flag_three = buzzmode_led_flag_four = true;
		buzzmode_led_flag_five = buzzmode_led_flag_six = buzzmode_led_flag_seven = true;
		led_flag = yellow_led_flag = true;
		handel.removeCallbacksAndMessages(null);
		HideLED();
		led_yellow_blink_right.setVisibility(View.INVISIBLE);
	}

	/** Stops every timed routine and blanks the display. */
	public void unitOff() {
		// Empties both handlers' queues first, so no pending step can redraw after the display is
		// blanked. A tone already playing on its own thread is not stopped.
		handel.removeCallbacksAndMessages(null);
		handler3.removeCallbacks(glance_unit_off);
		HideLED();
		led_yellow_blink_right.setVisibility(View.INVISIBLE);
		digits.setVisibility(View.GONE);
		configured_Sensor.setVisibility(View.GONE);
		icons.setVisibility(View.INVISIBLE);
		micro.setText("");
		gd.setText("");
		micro.setVisibility(View.GONE);
		gd.setVisibility(View.GONE);
		co.setVisibility(View.GONE);
		ib_imageButton_mode.setVisibility(View.VISIBLE);
		ib_imageButton_y.setVisibility(View.VISIBLE);
		i_help.setClickable(true);
		programing_inside_screen.setVisibility(View.GONE);
		main_inside_screen.setVisibility(View.VISIBLE);
		calibration_Sensor_selection.setVisibility(View.GONE);
		dm_screen.setVisibility(View.GONE);
		dm_txt_one.setVisibility(View.GONE);
		dm_txt_two.setVisibility(View.GONE);
		flag_diag = false;
		dm_count = 0;
		programming_txt_one.setVisibility(View.GONE);
		programming_txt_two.setVisibility(View.GONE);
		password_txt.setVisibility(View.INVISIBLE);
		for (TextView digit : passwordDigits()) {
			digit.setVisibility(View.GONE);
		}
		for (ImageView blink : passwordBlinks()) {
			blink.setVisibility(View.GONE);
		}
		sensorPairs();
		flag_password = false;
		flag_sensor_selected = false;
		flag_menu = false;
		flag_calib_sub_submenu = false;
		on_off_selected = false;
		flag_bump = false;
		calib = 0;
		// Back to the off state the fragment starts in. Every mode flag is reset, so the next MODE
		// press goes to powerOn and the next Y press to the glance.
		flag_shutdown = true;
		panic_alarm_flag = false;
		flag_mode_button = true;
		flag_y_button = true;
		count_basic_mode = 1;
		// Set directly rather than through help(), so no help screen opens when the unit turns
		// off.
		s_help = "device_off";
	}

	/** Sets the help key and, with help on, opens its help screen. */
	void help(String key) {
		s_help = key;
		if (flag_help) {
			// Drops the previous pending launch, so only the latest key opens a screen.
			dismissThread();
			starthelpscreen(HelpScreen1.class);
		}
	}
}
