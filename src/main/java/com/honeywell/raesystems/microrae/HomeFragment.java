package com.honeywell.raesystems.microrae;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;

/**
 * This fragment holds the home screen's views, handlers and the flags and counters for every mode.
 * It cancels timed work when paused and restarts the panic display when resumed.
 */
public class HomeFragment extends Fragment {

	HomeFragment homeFragment;

	Animation anim_led,anim;

	ImageView icon_alarm,icon_man_down,icon_gps,icon_save_data,icon_check,icon_signal,icon_bat,icon_bluetooth,i_help,rae;

	TextView t_time,t_timeLow,t_date,t_countdown,question_mark,countdown,six_per_lel,seven_digit,h2s,
	five_lel,nine_digit,one_co,simpl_lel,pan_question_mark,pan_channel_id,micro,gd,co,pgm,ppm2,eight_per_vol,
	digits_with_question_mark_digit1,digits_with_question_mark_co,digits_with_question_mark_ppm2,digits_with_question_mark_h2s,digits_with_question_mark_ppm1,
	digits_with_question_mark_per_vol,digits_with_question_mark_per_lel,digits_with_question_mark_question,digits_with_question_mark_digit2,digits_with_question_mark_digit3,
	digits_with_question_mark_digit4,digits_with_question_mark_digit5,digits_with_question_mark_lel,sensor_on_off_question,unit_off,two_ppm,password_txt;


	TextView version;


	ImageView dm_signal_state,dm_ble_state,dm_man_state,dm_gps_state, dm_screen;

	TextView dm_question_mark, dm_vol_digit, dm_co, dm_lel, dm_per_lel, dm_per_vol,
			dm_co_ppm, dm_h2s, dm_h2s_ppm;

	TextView dm_txt_one,dm_txt_two;
	TextView glance_txt_one, glance_txt_two;
	TextView programming_txt_one,programming_txt_two,dm_txt_sec_one,dm_txt_sec_two;

	LinearLayout selected_sensor_layout, pan_id_pass, site_user_layout_pass;
	TextView pan_password1, pan_password2, pan_password3, pan_password4;
	TextView site_user_id_password1, site_user_id_password2, site_user_id_password3, site_user_id_password4,
			site_user_id_password5, site_user_id_password6, site_user_id_password7, site_user_id_password8, site_user_id_question_mark;

	TextView i_password_1,i_password_2,i_password_3,i_password_4;

	ImageView i_password_1_blink,i_password_2_blink,i_password_3_blink,i_password_4_blink;
	ImageView pan_password1_blink,pan_password2_blink,pan_password3_blink,pan_password4_blink;
	ImageView site_user_id_password1_blink,site_user_id_password2_blink,site_user_id_password3_blink,site_user_id_password4_blink,
			site_user_id_password5_blink,site_user_id_password6_blink, site_user_id_password7_blink,site_user_id_password8_blink;
	ImageView helpscreen1,helpscreen3;

	AnimationDrawable imageAnimation_1,imageAnimation_2,imageAnimation_3;

	ImageView led_blink_left,led_blink_right,led_yellow_blink_right,led_blink_bottom_left,led_blink_bottom_right;

	RelativeLayout programing_inside_screen,diagonistic_inside_screen, main_inside_screen, home_fragment;
	LinearLayout calibration_Sensor_selection, dm_Sensor_selection, homedt , lr_midil_value, lr_bottem_value;

	TextView calibration_Sensor_selection_LEL, calibration_Sensor_selection_PER_LEL, calibration_Sensor_selection_PER_VOL,
	calibration_Sensor_selection_CO, calibration_Sensor_selection_H2S, calibration_Sensor_selection_PPM1, calibration_Sensor_selection_PPM2,
	calibration_Sensor_selection_02, calibration_Sensor_selection_question_mark,calibration_Sensor_selection_select,calibration_Sensor_selection_sensor ;

	ImageButton ib_imageButton_mode,ib_imageButton_y;


	Runnable run,run1,run_count0,run_count1,run_count2,run_count3,run_count4,run_count5,run_unit;

	boolean help_auto_help_flag,help_show_flag,help_no_sensor_programing_mode;

	/**
	 * handel is the handler cleared during a panic alarm on pause. handler3 carries the
	 * glance_unit_off callback.
	 */
	Handler handler2;
	Handler handel ;

	Handler handler3 ;


	Runnable glance_unit_off;


	LinearLayout icons;
	ArrayList<String> alphabets;

	LinearLayout digits;
	LinearLayout digits_with_question_mark;

	View rootView;
	TextView selected_sensor_lel, selected_sensor_lel_value, selected_sensor_lel_per_lel,
			selected_sensor_co, selected_sensor_co_value, selected_sensor_co_ppm,
			selected_sensor_o2, selected_sensor_o2_value, selected_sensor_o2_per_vol,
			selected_sensor_h2s, selected_sensor_h2s_value, selected_sensor_h2s_ppm, selected_sensor_question_mark;

	TextView selected_sensor_center_text;
	TextView selected_sensor_bump_num;

	TextView configurd_txt;

	LinearLayout configured_Sensor;

	TextView  configured_Sensor_LEL,configured_Sensor_LEL_per,
	configured_Sensor_CO,configured_Sensor_CO_per,
	configured_Sensor_H2S,configured_Sensor_H2S_per,
	configured_Sensor_02,configured_Sensor_02_per;

	TextView three_digit,four_digit;

    SharedPreferences datalog;
	HomeFragment context;

	MediaPlayer mPlayer;
	Ringtone r;

	int count_bilnk = 0;
	int count_time = 100;
	int count_panic_show = 0;

	/**
	 * These Boolean fields are boxed and are all given initial values here. A boxed Boolean left
	 * without one would be null and throw NullPointerException when unboxed in a condition.
	 */
	Boolean switch_paek=false,panic_alarm_flag = false,lcd_test_flag = false;

	int mode_btn,y_btn;
	int pointer1,pointer3;
	Boolean wifi_diagno_flag = false,ble_diagno_flag = false,gps_diagno_flag = false;

	Boolean buzzmode_led_flag = false,buzzmode_led_flag_two = false,buzzmode_led_flag_three=false,buzzmode_led_flag_four=false,buzzmode_led_flag_five=false
			,buzzmode_led_flag_six=false,buzzmode_led_flag_seven=false;



	SimpleDateFormat df_year, df_date, df_time;
	String s_date;

	Boolean calib_basic_exit = false,calib_basic_main_exit=false;

	Boolean glance_shut_down = false,if_flag_start=false;

	SharedPreferences preferences;

	Boolean flag_ip_address = false;

	Timer timer;
	Timer t;
	float x,y;

	/** ============ Counting Timers START ============== **/

	int diago_self_count = 4001;
	int self_count = 4001;
	int warmup_count = 30;
	int help_startcount = 0;

	/** ============ Counting Timers END ============= **/

	int count = 1;
	int i = 60;
	/**
	 * count_basic_y_min_peak has no initializer, so it starts at 0 while the other counters on
	 * this line start at 1.
	 */
	int count_mode = 1,count_basic_mode = 1,count_basic_y_twa = 1,count_basic_y_panid=1,count_basic_y_min_peak;

	int count_save = 0;

	int count_diagnostic_mode = 0;

	String pas_ok = "";
	String pas_notok = "";

	String value = "manual";

	Boolean flag_base = false,flag_nor_dia=false,flag_base1=false;;
	Boolean flag_shutdown = true,flag_diag=false;
	Boolean flag_normal_mode = true;

	Boolean flag_y = false;
	Boolean mode = true;
	Boolean flag_diagnostic_mode = true;
	Boolean flag_password = false,flag_button_1=false,flag_basic_com=true,flag=false,flag_menu = false,flag_menu_select=true,flag_meas_select=false,
			f_gas_library=false,flag_alarm_select=true,flag_a_high=true,f_highAlarm=false,f_lowAlarm=false,f_stelAlarm=false,
			f_twaAlarm=false,f_alAlarm=false,f_buzAlarm=false,f_mandwnAlarm=false,f_alarm_mandwn_ml=false,f_mandwn_sens=false,f_mandwn_warn=false,
			flag_inner_select=true,flag_datalog_select=true,flag_d_high=true,f_clearDatalog=false,f_intervalDatalog=false,f_selectionDatalog=false,
			f_typeDatalog=false,flag_monitor_select=true,f_siteMonitor=false,f_useridMonitor=false,f_usermodeMonitor=false,f_dateMonitor=false,f_timeMonitor=false,f_tempMonitor=false,
			f_langMonitor=false,f_zstartMonitor=false;

	Boolean f_lcdMonitor = false,flag_wireless_select=true,f_radioWireless=false,f_panWireless=false,f_chnlWireless=false,
			f_jnWireless=false,f_intrvlWireless=false,f_netalWireless=false,f_frWireless=false,f_helpCalib=true;

	Boolean flag_help = true;
	Boolean flag_vibrate = true;
	Boolean flag_mode_button = true;
	Boolean flag_y_button = true;

	String s_help="device_off";

	int count_glance_mode = 1;

	int ix=-1,j=-1,k=-1,cal_x=0,gas_x=0,alarm_x=0,datalog_x=0,monitor_x=0,mandown_x=0,wireless_x=0,m=-1,apply_settings=0,
			count_on_off=0,toggle_on_off=0,calib=0,single_bump_count=0,multi_bump_count=0,fresh_air_count=0,multi_span_count=0,single_span_count_sensor=0,
			single_bump_count_sensor=0,single_zero_count = 0, toggle_clear_alarm=0, clear_alarm_count=0;

	boolean flag_glance_mode = true,flag_basic_mode = true, flag_glance = false,flag_sensor_selected=false,on_off_selected=false,
			programming_datlog_clear_submenu=false,flag_calib_sub_submenu=false,flag_single_bump_submenu=false,flag_bump=false;

	boolean radio_submenu = false,radio_submenu_selection = false,radio_submenu_on_off=false;
	int count_radio_on_off_exit = 0,count_radio_submenus = 0;

	boolean monitor_submenu = false,monitor_submenu_selection = false,monitor_submenu_on_off=false;
	int count_monitor_on_off_exit = 0,count_monitor_submenus =0;
	int count_roaming_enable_disable = 0;


	int count_rad_on_off=0,pan_count=0,channel_count=0,ch_j=0,ch_k=0,p_ix=0,p_j=0,p_k=0,site_count=0,user_count=0;

	int S1=0,S2=0,S3=0,S4=0,S5=0,S6=0,S7=0,S8=0,U1=0,U2=0,U3=0,U4=0,U5=0,U6=0,U7=0,U8=0;

	int dm_count=0,gain_lel_count=0,gain_vol_count=0,gain_co_count=0,gain_h2s_count=0;

	boolean flag_diagnostic_new =false;

	int count_pan_id=0;

	int address_toogle=0,dm_toggle1=0,dm_toggle2=0,dm_toggle3=0,dm_toggle4=0,dm_toggle6=0,dm_toggle_ble=0,dm_toggle_gps=0,dm_toggle_blk = 0,dm_toggle_led=0 ;
	/**
	 * dm_toggle_buzzfreq has no initializer and starts at 0, the same value the other toggles
	 * above are given explicitly.
	 */
	int dm_toggle_buzzfreq;

	boolean received_message_submenu,send_meassage_submenu;
	Vibrator mVibrator;

	boolean flag_sub_pan_id = false,led_flag = false;

	String sensor_lel,sensor_co,sensor_o2,sensor_h2s ;

	boolean multibump_flag = false,fresh_air_flag = false,multi_span_flag = false,single_span_flag = false,single_zero_flag = false,
	single_span_bump_flag = false,single_span_value_flag = false;
	int fresh_cal_count=0,m_bump_count,m_span_count;

	int msg_count =0 ;
	int msg_10_count=0;

	boolean yellow_led_flag=false;


	boolean clear_alarm_submenu = true;

	boolean message_submenu = true;

	@Override
	public void onDestroyView() {
		// A View can have only one parent, so the retained rootView is detached from its container
		// here. Adding the same instance to another container while the old parent still holds it
		// would throw IllegalStateException.
		if (rootView.getParent() != null) {
			((ViewGroup) rootView.getParent()).removeView(rootView);
		}
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		// This flag is raised when the fragment pauses and cleared again in onResume. Code that
		// reads it can tell whether the fragment is currently paused.
		help_auto_help_flag=true;
		// The pending glance_unit_off callback on handler3 is cancelled only when help_show_flag
		// is false. If help is showing, the callback is left in the queue across the pause.
		// onResume always resets help_show_flag to false.
		if(!help_show_flag) {
			handler3.removeCallbacks(glance_unit_off);
		}

		// The panic alarm state is read from the text of two labels, ignoring case, and both must
		// match. removeCallbacksAndMessages(null) drops every runnable and message queued on
		// handel, not only the blinking ones, so none of them run while the fragment is paused.
		if(micro.getText().toString().equalsIgnoreCase("PANIC") && gd.getText().toString().equalsIgnoreCase("ALARM")) {
			handel.removeCallbacksAndMessages(null);
		}
		super.onPause();
	}


	@Override
	public void onResume() {
		super.onResume();
		help_auto_help_flag=false;
		help_show_flag=false;
		// This uses the same label check as onPause. handel's queue was cleared when the fragment
		// paused, so the help button is disabled again and the panic LED blinking is started anew
		// unless buzzmode_led_flag_three is already set.
		if(micro.getText().toString().equalsIgnoreCase("PANIC") && gd.getText().toString().equalsIgnoreCase("ALARM")) {
			i_help.setClickable(false);
			if(!buzzmode_led_flag_three)
			showPanicBlinkLEDThree();
		}
	}







}
