/*
 * Shows a simulated gas-detector alarm screen picked by an int extra from the launching Intent,
 * tags it as an analytics event, and then drives blinking LED images, vibration, synthesized beeps
 * and alternating sensor text. onCreate chooses a layout, binds views in initialize, builds a
 * shared infinite fade animation, and then calls ShowAlaramState. That method branches on the
 * alarm index and on whether the device language is "zh", so for indices 0 to 22 the two branches
 * show different screens. Each blink pattern is a pair of methods whose Runnables post each other
 * on one main-thread Handler; they stop once handler_flag, or handler_flag_green_led for the green
 * loop, turns true. The timing fields are shared mutable state, so their values carry from one
 * cycle to the next.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AlarmStateView extends AppCompatActivity {

	TextView h2s, simpl_lel, micro, gd, toolbar_title, center_ok_text;
	ImageView alarm_led_blink_left, alarm_led_blink_right, alarm_led_blink_bottom_left, alarm_led_blink_bottom_right;
	
	LinearLayout configured_Sensor;
	RelativeLayout main_inside_screen,alarm_state_view;
	ImageView icon_check, icon_alarm, icon_signal, icon_gps, home_icon, icon_bat, icon_save_data,icon_bluetooth,ic_calibration_co
			,ic_calibration_h2s,ic_calibration_lel,ic_calibration_o2,icon_man_down;

	Typeface type;
	Intent i;
	int alarm_type;
	String alarm_title;

	Animation anim;
	Handler handler;

	int count_blink = 0;
	/**
	 * Delay before the next show step of the five-, four-, three- and two-flash patterns. Each
	 * hide step sets it to 500 once count_blink reaches the burst size and back to the short
	 * period otherwise, so a burst of quick flashes is followed by a longer dark gap.
	 */
	int count_time_five = 100, count_time_four = 125, count_time_three = 166, count_time_two = 250;
	/**
	 * Stop signal read by the red-LED, yellow-LED, sensor-text and comfort-beep loops. It is set
	 * true on leaving the screen and reset to false in onResume.
	 */
	Boolean handler_flag = false;
	/**
	 * Separate stop signal read only by the green-LED loop, so that loop can be controlled apart
	 * from the red one.
	 */
	Boolean handler_flag_green_led = false;
	LinearLayout digits, icons;
	TextView one_co, two_ppm, three_digit, ppm2, four_digit, five_lel, six_per_lel, seven_digit, eight_per_vol, nine_digit;
	Vibrator mVibrator;
	/**
	 * Delay before the first no-vibration flash and the first comfort beep, 300 ms. Both loops
	 * overwrite it with 60000 when they fire, so every later cycle waits a minute.
	 */
	int timer = 300;
	/**
	 * The first confidence flash comes after 200 ms. hideConfidenceLED raises this to 1500, so
	 * each later flash waits 1.5 s.
	 */
	int confidence_timer = 200;
	/**
	 * Delay before the first yellow flash, 300 ms. After the first flash it holds the caller's
	 * off-time argument, which then spaces every later flash.
	 */
	int temp_timer = 300;
	/**
	 * Analytics attributes for the one event sent per screen. The branch taken in ShowAlaramState
	 * adds one entry whose key and value are the same alarm name.
	 */
	Map<String, String> attributes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//check screen size
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		attributes = new HashMap<>();
		// Only an exact match of all five metrics, 1080x1920 pixels at 480 dpi with density and
		// scaled density of 3.0, picks the alternate layout. Any other screen gets the default
		// layout.
		if(metrics.density == 3.0f && metrics.widthPixels==1080 && metrics.densityDpi == 480 && metrics.heightPixels == 1920 && metrics.scaledDensity==3.0) {
			//Note 3
			setContentView(R.layout.note3_alarmstateview);

		}else {setContentView(R.layout.alarmstateview);}
		
		i = getIntent();
		// A missing extra defaults to 0 and takes the first alarm branch. getStringExtra returns
		// null when the title extra is absent.
		alarm_type = i.getIntExtra("alarm_position", 0);
		alarm_title = i.getStringExtra("alarm_type");

		
		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
		home_icon = (ImageView) mToolbar.findViewById(R.id.home_icon);
		home_icon.setVisibility(View.GONE);
		mToolbar.setNavigationIcon(R.drawable.back);
		setSupportActionBar(mToolbar);
		toolbar_title = (TextView) findViewById(R.id.title);
		toolbar_title.setText(alarm_title);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// initialize applies this typeface to the text views, so it has to be loaded before
		// initialize is called.
		type = (Typeface) Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/digital-7 (mono).ttf");

		// Binds the views that every later line of onCreate and ShowAlaramState uses, so it has to
		// run before them.
		initialize();
		mVibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		// The Handler is created on the main thread, so every posted Runnable runs on the UI
		// thread and may touch views. It also means playSound runs there.
		handler = new Handler();
		// Fades from 0 to 1 over 500 ms and then reverses without end, giving a 1 s blink. This
		// single instance is shared by every icon that ShowAlaramState animates.
		anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(500); //You can manage the blinking time with this parameter
		anim.setStartOffset(20);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		// Every branch starts from a red backlit screen with all status icons hidden. Branches
		// then reveal only their own icon or switch to the green background.
		main_inside_screen.setVisibility(View.VISIBLE);
		main_inside_screen.setBackgroundResource(R.drawable.red_backlight);
		icons.setVisibility(View.VISIBLE);
		icon_bat.setVisibility(View.INVISIBLE);
		icon_man_down.setVisibility(View.INVISIBLE);
		icon_bluetooth.setVisibility(View.INVISIBLE);
		icon_check.setVisibility(View.INVISIBLE);
		icon_alarm.setVisibility(View.INVISIBLE);
		icon_signal.setVisibility(View.INVISIBLE);
		icon_gps.setVisibility(View.INVISIBLE);
		icon_save_data.setVisibility(View.INVISIBLE);
		// Runs last because its branches use anim, handler and mVibrator, which are set up just
		// above.
		ShowAlaramState(alarm_type);

	}


	public void initialize() {
		main_inside_screen = (RelativeLayout) findViewById(R.id.main_inside_screen);
		configured_Sensor = (LinearLayout) findViewById(R.id.configured_Sensor);
		alarm_state_view = (RelativeLayout)findViewById(R.id.alarm_state_view);
		// If "show_background" was never stored, it counts as true and the
		// background is white.
		SharedPreferences sharedPref = getSharedPreferences("bprefs", Context.MODE_PRIVATE);
		// A stored false gives a black background instead.
		Boolean ch_back_main = sharedPref.getBoolean("show_background", true);
		if (ch_back_main) {
			alarm_state_view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
		}else {
			alarm_state_view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.Black));
		}

		digits = (LinearLayout) findViewById(R.id.digits);
		icons = (LinearLayout) findViewById(R.id.icons);
		
		icon_bat = (ImageView) findViewById(R.id.icon_bat);
		icon_man_down = (ImageView) findViewById(R.id.icon_man_down);
		icon_bluetooth = (ImageView) findViewById(R.id.icon_bluetooth);
		icon_check = (ImageView) findViewById(R.id.icon_check);
		icon_alarm = (ImageView) findViewById(R.id.icon_alarm);

		ic_calibration_co = (ImageView)findViewById(R.id.ic_calibration_co);
		ic_calibration_h2s = (ImageView)findViewById(R.id.ic_calibration_h2s);
		ic_calibration_lel = (ImageView)findViewById(R.id.ic_calibration_lel);
		ic_calibration_o2 = (ImageView)findViewById(R.id.ic_calibration_o2);

		icon_signal = (ImageView) findViewById(R.id.icon_signal);
		icon_gps = (ImageView) findViewById(R.id.icon_gps);
		icon_save_data = (ImageView) findViewById(R.id.icon_save_data);
		one_co = (TextView) findViewById(R.id.co);
		two_ppm = (TextView) findViewById(R.id.ppm1);
		three_digit = (TextView) findViewById(R.id.digit1);
		h2s = (TextView) findViewById(R.id.h2s);
		ppm2 = (TextView) findViewById(R.id.ppm2);
		four_digit = (TextView) findViewById(R.id.digit2);
		simpl_lel = (TextView) findViewById(R.id.lel);
		six_per_lel = (TextView) findViewById(R.id.per_lel);
		seven_digit = (TextView) findViewById(R.id.digit4);
		five_lel = (TextView) findViewById(R.id.digit3);
		eight_per_vol = (TextView) findViewById(R.id.per_vol);
		nine_digit = (TextView) findViewById(R.id.digit5);
		center_ok_text = (TextView) findViewById(R.id.unit_off);
		micro = (TextView) findViewById(R.id.micro);
		gd = (TextView) findViewById(R.id.gd);
		alarm_led_blink_left = (ImageView) findViewById(R.id.alarm_led_blink_left);
		alarm_led_blink_right = (ImageView) findViewById(R.id.alarm_led_blink_right);
		alarm_led_blink_bottom_left = (ImageView) findViewById(R.id.alarm_led_blink_bottom_left);
		alarm_led_blink_bottom_right = (ImageView) findViewById(R.id.alarm_led_blink_bottom_right);
		// Signal and GPS icons start with their no-signal and no-GPS drawables. Some alarm
		// branches swap in another drawable before showing them.
		icon_signal.setBackgroundResource(R.drawable.inside_no_signal);
		icon_gps.setBackgroundResource(R.drawable.inside_no_gps);

		
		// The digital font goes to the label and number views only. The unit views two_ppm, ppm2,
		// six_per_lel and eight_per_vol keep the layout's font.
		center_ok_text.setTypeface(type);
		micro.setTypeface(type);
		gd.setTypeface(type);
		one_co.setTypeface(type);
		three_digit.setTypeface(type);
		four_digit.setTypeface(type);
		five_lel.setTypeface(type);
		seven_digit.setTypeface(type);
		nine_digit.setTypeface(type);
		simpl_lel.setTypeface(type);
		h2s.setTypeface(type);
		

		// Readings are visible by default. Text-only branches hide this row and show
		// center_ok_text or the micro/gd pair instead.
		digits.setVisibility(View.VISIBLE);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar back arrow sets both stop flags before finishing. Posted Runnables are not
		// removed from the handler, so a pending one still runs once and then does not post again.
		case android.R.id.home:
			handler_flag = true;
			handler_flag_green_led = true;
			finish();
			overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	// AlramState starts
	public void ShowAlaramState(int alarm_type) {

		// Read once per call. The case-insensitive match sends only "zh" to the first branch of
		// each pair, and any other language takes the else branch.
		String default_language = Locale.getDefault().getLanguage();
		// The index means a different alarm per language. For example, index 5 shows Over Range
		// with the five-flash red pattern under "zh", but a High alarm with the three-flash
		// pattern otherwise.
		if(alarm_type == 0){		//Super Alarm
			if (default_language.equalsIgnoreCase("zh")) {
				digits.setVisibility(View.INVISIBLE);
				micro.setVisibility(View.VISIBLE);
				gd.setVisibility(View.VISIBLE);
				micro.setText("PANIC");
				gd.setText("ALARM");
				// Under "zh" the red burst loop runs together with the independent green-LED loop,
				// and both post to the same handler.
				showAlarmBlinkLEDFour();
				showthreeSecBlinkGreenLED();
				attributes.put("Panic Alarm","Panic Alarm");
			} else {
				icon_man_down.setVisibility(View.VISIBLE);
				// Placeholder dashes in all four reading fields. The screen shows only the
				// man-down icon and the LED burst.
				three_digit.setText(" -- ");
				four_digit.setText(" -- ");
				seven_digit.setText(" -- ");
				nine_digit.setText(" -- ");
				showAlarmBlinkLEDFour();
				attributes.put("Super Alarm", "Super Alarm");
			}
		}else if(alarm_type == 1){    //Mandown Alarm
			if (default_language.equalsIgnoreCase("zh")) {
				digits.setVisibility(View.INVISIBLE);
				micro.setVisibility(View.VISIBLE);
				gd.setVisibility(View.VISIBLE);
				micro.setText("Mandown");
				gd.setText("Alarm");
				showAlarmBlinkLEDFour();
				showthreeSecBlinkGreenLED();
				attributes.put("Man Down Alarm","Man Down Alarm");
			} else {
				icon_man_down.setVisibility(View.VISIBLE);
				three_digit.setText(" -- ");
				four_digit.setText(" -- ");
				seven_digit.setText(" -- ");
				nine_digit.setText(" -- ");
				showAlarmBlinkLEDThree();
				attributes.put("Man Down Alarm", "Man Down Alarm");
			}
		}else if(alarm_type == 2){
			if (default_language.equalsIgnoreCase("zh")) {
				digits.setVisibility(View.INVISIBLE);
				micro.setVisibility(View.VISIBLE);
				gd.setVisibility(View.VISIBLE);
				micro.setText("Mandown");
				gd.setText("Alarm");
				showAlarmBlinkLEDThree();
				showthreeSecBlinkGreenLED();
				attributes.put("Man Down Alarm","Man Down Alarm");
			} else {
				digits.setVisibility(View.INVISIBLE);
				center_ok_text.setVisibility(View.VISIBLE);
				center_ok_text.setText("OK");
				// Two flashes of 250 ms with 250 ms gaps, then a 500 ms gap, each flash with
				// vibration and a beep.
				showAlarmBlinkLEDTwo();
				attributes.put("Man Down Warning", "Man Down Warning");
			}
		}else if(alarm_type == 3){
			if (default_language.equalsIgnoreCase("zh")) {
				digits.setVisibility(View.INVISIBLE);
				center_ok_text.setVisibility(View.VISIBLE);
				center_ok_text.setText("Are you OK?");
				showAlarmBlinkLEDTwo();
				showthreeSecBlinkGreenLED();
				attributes.put("Man Down Warning","Man Down Warning");
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				// Starts the 600 ms alternation between the MAX label and the zero readings in all
				// four reading fields.
				SensorBlink("MAX ", "MAX ", "MAX ", "MAX ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				attributes.put("Max Alarm", "Max Alarm");
			}
		}else if(alarm_type == 4){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("MAX ", "MAX ", "MAX ", "MAX ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				attributes.put("Max Alarm","Max Alarm");
				showthreeSecBlinkGreenLED();
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("Over", "Over", "Over", "Over", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				attributes.put("Over Range Alarm", "Over Range Alarm");
			}
		}else if(alarm_type == 5){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("Over", "Over", "Over", "Over", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDFive();
				attributes.put("Over Range Alarm","Over Range Alarm");
				showthreeSecBlinkGreenLED();
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("HIGH", "HIGH", "HIGH", "HIGH", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				attributes.put("High Alarm", "High Alarm");
			}
		}else if(alarm_type == 6){
			if (default_language.equalsIgnoreCase("zh")) {
				SensorBlink(" -- ", " -- ", "FAIL", " -- ", " 0  ", "0.0 ", " 0  ", "20.9");
				attributes.put("LEL Fail Alarm","LEL Fail Alarm");
				// Yellow bottom-left LED only, with vibration: on for 500 ms and off for 2500 ms
				// after a first 300 ms wait.
				showYellowAlarmBlinkLEDOneSec(true, 2500, 500);
				showthreeSecBlinkGreenLED();
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("LOW ", "LOW ", "LOW ", "LOW ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				attributes.put("Low Alarm", "Low Alarm");
			}
		}else if(alarm_type == 7){
			if (default_language.equalsIgnoreCase("zh")) {
				// Same yellow loop, faster: on for 100 ms and off for 400 ms.
				showYellowAlarmBlinkLEDOneSec(true, 400, 100);
				showthreeSecBlinkGreenLED();
				// Here only the LEL field alternates between dashes and an error code, while the
				// others switch between the same values.
				SensorBlink("  0 ", "0.0 ", " -- ", "20.9", "  0 ", "0.0 ", "E001", "20.9");
				attributes.put("LEL Fail Alarm","LEL Fail Alarm");
			} else {
				nine_digit.setText("0");
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("NEG ", "NEG ", "NEG ", "NEG ", " 0  ", " 0  ", " 0  ", " 0  ");
				// Steady one-second cycle: LED on for 500 ms and off for 500 ms, with vibration
				// and a beep at each on.
				showAlarmBlinkLED();
				attributes.put("Negative Alarm","Negative Alarm");
			}
		}else if (alarm_type == 8) {
			if (default_language.equalsIgnoreCase("zh")) {
				showYellowAlarmBlinkLEDOneSec(true, 1500, 500);
				showthreeSecBlinkGreenLED();
				SensorBlink("  0 ", "0.0 ", " -- ", "20.9", "  0 ", "0.0 ", "E002", "20.9");
				attributes.put("LEL Fail Alarm","LEL Fail Alarm");
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("STEL", "STEL", "STEL", "STEL", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLED();
				attributes.put("STEL Alarm", "STEL Alarm");
			}
		}else if(alarm_type == 9){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink(" HI ", " HI ", " HI ", " HI ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				showthreeSecBlinkGreenLED();
				attributes.put("High Alarm","High Alarm");
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("TWA ", "TWA ", "TWA ", "TWA ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLED();
				attributes.put("TWA Alarm", "TWA Alarm");
			}
		}else if(alarm_type == 10){
			if (default_language.equalsIgnoreCase("zh")) {
				SensorBlink(" LO ", " LO ", " LO ", " LO ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDThree();
				showthreeSecBlinkGreenLED();
				attributes.put("Low Alarm","Low Alarm");
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("CAL ", "CAL ", "CAL ", "CAL ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLED();
				attributes.put("Calibration Failed Alarm", "Calibration Failed Alarm");
			}
		}else if(alarm_type == 11){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("LOW ", "LOW ", "LOW ", "LOW ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLEDTwo();
				showthreeSecBlinkGreenLED();
				attributes.put("Low Alarm","Low Alarm");
			} else {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("BUMP", "BUMP", "BUMP", "BUMP", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLED();
				attributes.put("Bump Test Failed Alarm", "Bump Test Failed Alarm");
			}
		}else if(alarm_type == 12){
			if (default_language.equalsIgnoreCase("zh")) {
				nine_digit.setText("0");
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("NEG ", "NEG ", "NEG ", "NEG ", " 0  ", " 0  ", " 0  ", " 0  ");
				showAlarmBlinkLED();
				showthreeSecBlinkGreenLED();
				attributes.put("Negative Alarm","Negative Alarm");
			} else {
				// The save-data icon starts the fade and the readings stay fixed, while the LED
				// flashes for 100 ms once per 1.1 s cycle.
				icon_save_data.startAnimation(anim);
				three_digit.setText(" 0  ");
				four_digit.setText("0.0 ");
				seven_digit.setText(" 0  ");
				nine_digit.setText("20.9");
				showOneSecBlinkLED();
				attributes.put("Datalog Full Alarm", "Datalog Full Alarm");
			}
		}else if(alarm_type == 13){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("STEL", "STEL", "STEL", "STEL", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLED();
				showthreeSecBlinkGreenLED();
				attributes.put("STEL Alarm","STEL Alarm");
			} else {
				main_inside_screen.setBackgroundResource(R.drawable.red_backlight);
				// No LED, sound or vibration loop here; only the reading text alternates.
				SensorBlink("CAL ", "CAL ", "CAL ", "CAL ", " 0  ", "0.0 ", " 0  ", "20.9");
				attributes.put("Calibration Due Alarm", "Calibration Due Alarm");
			}
		}else if(alarm_type == 14){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_alarm.setVisibility(View.VISIBLE);
				SensorBlink("TWA ", "TWA ", "TWA ", "TWA ", " 0  ", "0.0 ", " 0  ", "20.9");
				showAlarmBlinkLED();
				showthreeSecBlinkGreenLED();
				attributes.put("TWA Alarm","TWA Alarm");
			} else {
				main_inside_screen.setBackgroundResource(R.drawable.red_backlight);
				SensorBlink("BUMP", "BUMP", "BUMP", "BUMP", " 0  ", "0.0 ", " 0  ", "20.9");
				attributes.put("Bump Test Due Alarm", "Bump Test Due Alarm");
			}
		}else if(alarm_type == 15){
			if (default_language.equalsIgnoreCase("zh")) {
				main_inside_screen.setBackgroundResource(R.drawable.red_backlight);
				SensorBlink("CAL ", "CAL ", "CAL ", "CAL ", " 0  ", "0.0 ", " 0  ", "20.9");
				attributes.put("Calibration Due Alarm","Calibration Due Alarm");
				showAlarmBlinkLED();
				showthreeSecBlinkGreenLED();
			} else {
				icon_bat.setVisibility(View.VISIBLE);
				// Battery alarm: the icon fades in and out while the LED flashes about once a
				// minute with a beep and no vibration.
				icon_bat.startAnimation(anim);
				showOneSecNovibeBlinkLED();
				attributes.put("Battery Alarm", "Battery Alarm");
			}
		}else if(alarm_type == 16){
			if (default_language.equalsIgnoreCase("zh")) {
				main_inside_screen.setBackgroundResource(R.drawable.red_backlight);
				SensorBlink("BUMP", "BUMP", "BUMP", "BUMP", " 0  ", "0.0 ", " 0  ", "20.9");
				attributes.put("Bump Test Due Alarm","Bump Test Due Alarm");
				showAlarmBlinkLED();
				showthreeSecBlinkGreenLED();
			} else {
				icon_signal.setVisibility(View.VISIBLE);
				icon_signal.startAnimation(anim);
				showOneSecNovibeBlinkLED();
				attributes.put("Network Lost Alarm", "Network Lost Alarm");
			}
		}else if(alarm_type == 17){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_save_data.startAnimation(anim);
				three_digit.setText(" 0  ");
				four_digit.setText("0.0 ");
				seven_digit.setText(" 0  ");
				nine_digit.setText("20.9");
				showOneSecBlinkLED();
				showthreeSecBlinkGreenLED();
				attributes.put("Datalog Full Alarm","Datalog Full Alarm");
			} else {
				icon_signal.setVisibility(View.VISIBLE);
				icon_signal.setBackgroundResource(R.drawable.inside_signal);
				main_inside_screen.setBackgroundResource(R.drawable.green_screen);
				// One-shot alert with no loop: the clip plays on a background thread with 250 ms
				// of padding, alongside a 400 ms vibration.
				playAlertTone(getApplicationContext(), 250);
				mVibrator.vibrate(400);
				attributes.put("Network Joined Alarm", "Network Joined Alarm");
			}
		}else if(alarm_type == 18){
			if (default_language.equalsIgnoreCase("zh")) {
				ic_calibration_h2s.setVisibility(View.VISIBLE);
				ic_calibration_o2.setVisibility(View.VISIBLE);
				ic_calibration_lel.setVisibility(View.VISIBLE);
				ic_calibration_co.setVisibility(View.VISIBLE);

				// The filled and line calibration drawables tell index 18 and index 19 apart under
				// "zh".
				ic_calibration_h2s.setImageResource(R.drawable.calibration_fill);
				ic_calibration_co.setImageResource(R.drawable.calibration_fill);
				ic_calibration_o2.setImageResource(R.drawable.calibration_fill);
				ic_calibration_lel.setImageResource(R.drawable.calibration_fill);
				attributes.put("Calibration expired Alarm","Calibration expired Alarm");
			} else {
				main_inside_screen.setBackgroundResource(R.drawable.green_screen);
				// The first beep follows the current timer value of 300 ms, and later beeps come
				// every minute.
				PlayComFortBeep();
				attributes.put("Comfort Beep Alarm", "Comfort Beep Alarm");
			}
		}else if(alarm_type == 19){
			if (default_language.equalsIgnoreCase("zh")) {
				ic_calibration_h2s.setVisibility(View.VISIBLE);
				ic_calibration_o2.setVisibility(View.VISIBLE);
				ic_calibration_lel.setVisibility(View.VISIBLE);
				ic_calibration_co.setVisibility(View.VISIBLE);

				ic_calibration_h2s.setImageResource(R.drawable.calibration_line);
				ic_calibration_co.setImageResource(R.drawable.calibration_line);
				ic_calibration_o2.setImageResource(R.drawable.calibration_line);
				ic_calibration_lel.setImageResource(R.drawable.calibration_line);
				attributes.put("Bump expired Alarm", "Bump expired Alarm");
			} else {
				showAlarmBlinkLEDThree();
				three_digit.setText(" -- ");
				four_digit.setText(" -- ");
				seven_digit.setText(" -- ");
				nine_digit.setText("LOW ");
				attributes.put("Oxygen Low Low Alarm","Oxygen Low Low Alarm");
			}
		}else if(alarm_type == 20){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_bat.setImageResource(R.drawable.inside_not_battery);
				icon_bat.setVisibility(View.VISIBLE);
				icon_bat.startAnimation(anim);
				showthreeSecBlinkGreenLED();
				showOneSecNovibeBlinkLED();
				attributes.put("Battery Alarm","Battery Alarm");
			} else {
				showAlarmBlinkLEDThree();
				SensorBlink(" -- ", " -- ", "FAIL", " -- ", " 0  ", "0.0 ", " 0  ", "20.9");
				attributes.put("LEL Fail Alarm", "LEL Fail Alarm");
			}
		}else if(alarm_type == 21){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_signal.setVisibility(View.VISIBLE);
				icon_signal.setBackgroundResource(R.drawable.inside_not_find_network);
				showthreeSecBlinkGreenLED();
				icon_signal.startAnimation(anim);
				showOneSecNovibeBlinkLED();
				attributes.put("Network Lost Alarm", "Network Lost Alarm");
			} else {
				digits.setVisibility(View.INVISIBLE);
				main_inside_screen.setBackgroundResource(R.drawable.green_screen);
				center_ok_text.setVisibility(View.VISIBLE);
				center_ok_text.setText("OK");
				// In this non-"zh" branch the confidence loop is silent, because showConfidenceLED
				// plays sound only for "zh".
				showConfidenceLED();
				attributes.put("Confidence LED flash Alarm","Confidence LED flash Alarm");
			}
		}else if(alarm_type == 22){
			if (default_language.equalsIgnoreCase("zh")) {
				icon_signal.setVisibility(View.VISIBLE);
				icon_signal.setBackgroundResource(R.drawable.inside_signal);
				main_inside_screen.setBackgroundResource(R.drawable.green_screen);
				playAlertTone(getApplicationContext(), 250);
				mVibrator.vibrate(400);
				attributes.put("Network Joined Alarm","Network Joined Alarm");
			} else {
				icon_gps.setVisibility(View.VISIBLE);
				main_inside_screen.setBackgroundResource(R.drawable.green_screen);
				icon_gps.startAnimation(anim);
				attributes.put("GPS Offline Alarm", "GPS Offline Alarm");
			}
		}else if(alarm_type == 23){
			// This index adds no attributes, so the analytics event below is tagged with an empty
			// map. The same happens for any index above 25.
			icon_check.setVisibility(View.VISIBLE);
			main_inside_screen.setBackgroundResource(R.drawable.green_screen);
			// Red LEDs with a beep and the green LED each flash for 500 ms about every 2 s.
			// Outside "zh", ShowLED and HideLED also toggle the bottom-right image that the green
			// loop uses.
			showthreeSecBlinkLED();
			showthreeSecBlinkGreenLED();
		}else if(alarm_type == 24){
			icon_gps.setVisibility(View.VISIBLE);
			icon_gps.setBackgroundResource(R.drawable.inside_not_find_gps);
			main_inside_screen.setBackgroundResource(R.drawable.green_screen);
			icon_gps.startAnimation(anim);
			attributes.put("GPS Offline Alarm", "GPS Offline Alarm");
		}else if(alarm_type == 25){
			main_inside_screen.setBackgroundResource(R.drawable.green_screen);
			PlayComFortBeep();
			attributes.put("Comfort Beep Alarm", "Comfort Beep Alarm");
		}
		// Sent once per call, after the branch has filled attributes.
		Localytics.tagEvent("Alarm",attributes);

	}

	public void showAlarmBlinkLEDFive() {
		// Five-flash burst. The first show waits count_time_five, 100 ms; each show vibrates,
		// beeps, lights the LEDs and counts one flash. The hide step follows 100 ms later. After
		// the fifth flash it resets the count and sets a 500 ms wait, so five 100 ms flashes with
		// 100 ms gaps are followed by a 500 ms gap.
		handler.postDelayed(new Runnable() {
			public void run() {
				mVibrator.vibrate(400);
				 playSound();
				 ShowLED();
				// If the stop flag is already set, the LEDs are turned off here instead of
				// scheduling the hide step, which ends the loop.
				if (!handler_flag)
					hideAlarmBlinkLEDFive();
				else
					HideLED();
				count_blink++;
			}
		}, count_time_five);
	}

	public void hideAlarmBlinkLEDFive() {
		handler.postDelayed(new Runnable() {
			public void run() {
				// count_blink was raised by the show step just before, so it equals 5 exactly
				// after the fifth flash.
				if (count_blink == 5) {
					count_blink = 0;
					count_time_five = 500;
				} else
					count_time_five = 100;
				HideLED();
				if (!handler_flag)
					showAlarmBlinkLEDFive();
			}
		}, 100);
	}

	public void showAlarmBlinkLEDFour() {
		// Same scheme with 125 ms steps. Flashes 1 to 3 each leave count_time_four at 125; after
		// the fourth, the count resets to 0 and the next flash waits 500 ms.
		handler.postDelayed(new Runnable() {
			public void run() {
				mVibrator.vibrate(400);
				 playSound();
				 ShowLED();
				if (!handler_flag)
					hideAlarmBlinkLEDFour();
				else
					HideLED();
				count_blink++;
			}
		}, count_time_four);
	}

	public void hideAlarmBlinkLEDFour() {
		handler.postDelayed(new Runnable() {
			public void run() {
				if (count_blink == 4) {
					count_blink = 0;
					count_time_four = 500;
				} else
					count_time_four = 125;
				HideLED();
				if (!handler_flag)
					showAlarmBlinkLEDFour();
			}
		}, 125);
	}

	public void showAlarmBlinkLEDThree() {
		// Same scheme with 166 ms steps and bursts of three. The LEDs light before the vibration
		// and beep here.
		handler.postDelayed(new Runnable() {
			public void run() {
				 ShowLED();
				mVibrator.vibrate(400);
				 playSound();
				if (!handler_flag)
					hideAlarmBlinkLEDThree();
				else
					HideLED();
				count_blink++;
			}
		}, count_time_three);
	}

	public void hideAlarmBlinkLEDThree() {
		handler.postDelayed(new Runnable() {
			public void run() {
				if (count_blink == 3) {
					// Reset so the next burst counts from zero again, since count_blink is shared
					// by every burst pattern.
					count_blink = 0;
					count_time_three = 500;
				} else
					count_time_three = 166;
				HideLED();
				if (!handler_flag)
					showAlarmBlinkLEDThree();
			}
		}, 166);
	}

	public void showAlarmBlinkLEDTwo() {
		// Two-flash version with 250 ms steps and a 500 ms gap after each pair.
		handler.postDelayed(new Runnable() {
			public void run() {
				ShowLED();
				mVibrator.vibrate(400);
				 playSound();
				ShowLED();
				if (!handler_flag)
					hideAlarmBlinkLEDTwo();
				else
					HideLED();
				count_blink++;
			}
		}, count_time_two);
	}

	public void hideAlarmBlinkLEDTwo() {
		handler.postDelayed(new Runnable() {
			public void run() {
				if (count_blink == 2) {
					count_blink = 0;
					count_time_two = 500;
				} else
					count_time_two = 250;
				HideLED();
				if (!handler_flag)
					showAlarmBlinkLEDTwo();
			}
		}, 250);
	}

	@Override
	public void onBackPressed() {
		// Stops the loops before the activity finishes.
		handler_flag = true;
		handler_flag_green_led = true;
		finish();
		overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		// The screen finishes whenever it is paused, so it never stays in the background and its
		// loops stop at their next check.
		handler_flag = true;
		handler_flag_green_led = true;
		finish();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Clears both stop flags. Because onResume follows onCreate, the loops started there find
		// the flags false when they first check.
		handler_flag = false;
		handler_flag_green_led = false;
		super.onResume();
	}

	public void showConfidenceLED() {
		// Lights the LEDs after confidence_timer, 200 ms the first time, then posts the hide step
		// 1500 ms later. The LEDs therefore stay on for 1.5 s and off for 1.5 s.
		handler.postDelayed(new Runnable() {
			public void run() {
				
				ShowLED();
				String default_language = Locale.getDefault().getLanguage();
				if (default_language.equalsIgnoreCase("zh")) {
					 playSound();
				}

				if (!handler_flag)
					hideConfidenceLED();
				else
					HideLED();
			}
		}, confidence_timer);
	}

	public void hideConfidenceLED() {
		handler.postDelayed(new Runnable() {
			public void run() {
				confidence_timer = 1500;
				HideLED();
				if (!handler_flag)
					showConfidenceLED();
			}
		}, 1500);
	}

	public void showAlarmBlinkLED() {
		// The flag is checked before posting, so once it is set no new step is queued. Show and
		// hide each wait 500 ms, giving a 1 s cycle with vibration and a beep at each show.
		if(!handler_flag){
		handler.postDelayed(new Runnable() {
			public void run() {
				mVibrator.vibrate(400);
				 playSound();
				 ShowLED();
				hideAlarmBlinkLED();
			}
		}, 500);
	}}

	public void hideAlarmBlinkLED() {
		if(!handler_flag){
		handler.postDelayed(new Runnable() {
			public void run() {
				HideLED();
				showAlarmBlinkLED();
			}
		}, 500);
	}}

	/**
	 * Blinks only the bottom-left image. The first call waits temp_timer, 300 ms; the run then
	 * stores timer in temp_timer, so later flashes wait timer ms. hide_timer is the on-time. For
	 * example, (true, 2500, 500) gives 500 ms on and 2500 ms off. A false value makes the loop
	 * silent.
	 */
	public void showYellowAlarmBlinkLEDOneSec(final boolean value, final int timer, final int hide_timer) {
		if(!handler_flag){
		handler.postDelayed(new Runnable() {
			public void run() {
				temp_timer = timer;
				if (value) {
					mVibrator.vibrate(400);
					 playSound();
				}
				alarm_led_blink_bottom_left.setVisibility(View.VISIBLE);
				hideYellowAlarmBlinkLEDOneSec(value, temp_timer, hide_timer);
			}
		}, temp_timer);
		}
	}

	public void hideYellowAlarmBlinkLEDOneSec(final boolean value, final int timer, final int hide_timer) {
		if(!handler_flag){
		handler.postDelayed(new Runnable() {
			public void run() {
				alarm_led_blink_bottom_left.setVisibility(View.INVISIBLE);
				showYellowAlarmBlinkLEDOneSec(value, timer, hide_timer);
			}
		}, hide_timer);
	}}

	/**
	 * Shows the LEDs with vibration and a beep 1000 ms after posting, and hides them 100 ms later,
	 * giving a 100 ms flash every 1.1 s.
	 */
	public void showOneSecBlinkLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				mVibrator.vibrate(400);
				 playSound();
				 ShowLED();
				hideOneSecBlinkLED();
			}
		}, 1000);
		}
	}

	public void hideOneSecBlinkLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				HideLED();
				showOneSecBlinkLED();
			}
		}, 100);
	}}

	/**
	 * First run after timer ms, 300 the first time. It then sets timer to 60000, and
	 * OnetimeShowLED beeps and lights the LEDs for 500 ms before reposting here. The cycle is
	 * about 60.5 s, with no vibration.
	 */
	public void showOneSecNovibeBlinkLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				timer = 60000;
				OnetimeShowLED();
			}
		}, timer);
	}}

	/**
	 * Waits 1500 ms, then OnetimeThreeSecShowLED beeps and lights the LEDs for 500 ms before
	 * calling back here, giving a cycle of about 2 s.
	 */
	public void showthreeSecBlinkLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				timer = 1500;
				OnetimeThreeSecShowLED();
			}
		}, 1500);
	}}

	public void OnetimeThreeSecShowGreenLED() {
		// Green loop step: after 10 ms it shows the bottom-right image, and the hide step turns it
		// off 500 ms later.
		if(!handler_flag_green_led) {
		handler.postDelayed(new Runnable() {
			public void run() {
				alarm_led_blink_bottom_right.setVisibility(View.VISIBLE);
				OnetimeThreeSecHideGreenLED();
			}
		}, 10);
	}}

	public void OnetimeThreeSecHideGreenLED() {
		if(!handler_flag_green_led) {
		handler.postDelayed(new Runnable() {
			public void run() {
				alarm_led_blink_bottom_right.setVisibility(View.INVISIBLE);
				// Returns to the 1500 ms wait, so the green image flashes for 500 ms about every 2
				// s until handler_flag_green_led is set.
				showthreeSecBlinkGreenLED();
			}
		}, 500);
	}}

	public void showthreeSecBlinkGreenLED() {
		if(!handler_flag_green_led) {
		handler.postDelayed(new Runnable() {
			public void run() {
				OnetimeThreeSecShowGreenLED();
			}
		}, 1500);
	}}

	public void OnetimeThreeSecShowLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				 playSound();
				ShowLED();
				OnetimeThreeSecHideLED();
			}
		}, 10);
	}}

	public void OnetimeThreeSecHideLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				HideLED();
				showthreeSecBlinkLED();
			}
		}, 500);
	}}

	public void OnetimeShowLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				 playSound();
				ShowLED();
				OnetimeHideLED();
			}
		}, 10);
	}}

	public void OnetimeHideLED() {
		if(!handler_flag) {
		handler.postDelayed(new Runnable() {
			public void run() {
				HideLED();
				showOneSecNovibeBlinkLED();
			}
		}, 500);
	}}


	/**
	 * The loop ends once the flags are set. The first beep follows the current timer value, and
	 * later beeps come every 60000 ms.
	 */
	public void PlayComFortBeep(){
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Set before the flag check. timer is shared with showOneSecNovibeBlinkLED, and
				// both write 60000.
				timer=60000;
				if(!handler_flag) {
					playSound();
					PlayComFortBeep();
				}
			}
		},timer);
	}


	/**
	 * Under "zh" only the left and right images light. Other languages also light both bottom
	 * images, which the yellow and green loops use too.
	 */
	public void ShowLED() {
		String default_language = Locale.getDefault().getLanguage();
		if (default_language.equalsIgnoreCase("zh")) {
			alarm_led_blink_right.setVisibility(View.VISIBLE);
			alarm_led_blink_left.setVisibility(View.VISIBLE);
		} else {
			alarm_led_blink_right.setVisibility(View.VISIBLE);
			alarm_led_blink_left.setVisibility(View.VISIBLE);
			alarm_led_blink_bottom_left.setVisibility(View.VISIBLE);
			alarm_led_blink_bottom_right.setVisibility(View.VISIBLE);

		}
	}

	public void HideLED() {

		String default_language = Locale.getDefault().getLanguage();
		if (default_language.equalsIgnoreCase("zh")) {
			alarm_led_blink_right.setVisibility(View.INVISIBLE);
			alarm_led_blink_left.setVisibility(View.INVISIBLE);
		} else {
			alarm_led_blink_right.setVisibility(View.INVISIBLE);
			alarm_led_blink_left.setVisibility(View.INVISIBLE);
			alarm_led_blink_bottom_left.setVisibility(View.INVISIBLE);
			alarm_led_blink_bottom_right.setVisibility(View.INVISIBLE);

		}
	}

	/**
	 * The sound plays on a new thread so the sleep does not block the UI. The loop runs once: it
	 * plays R.raw.spring, waits for its duration plus count ms, then releases the player.
	 */
	public void playAlertTone(final Context context, final int count) {

		Thread t = new Thread() {
			public void run() {
				int countBeep = 0;
				while (countBeep < 1) {

					// One MediaPlayer per loop pass; the loop condition allows exactly one pass.
					final MediaPlayer mp = MediaPlayer.create(context, R.raw.spring);
					mp.start();
					countBeep++;
					try {
						// getDuration is in milliseconds, so with count 250 the thread waits the
						// clip length plus a quarter second before releasing the player.
						Thread.sleep(mp.getDuration() + count);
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
	 * Shows the label text 600 ms after posting, then SensorBlinkReading shows the readings 600 ms
	 * after that. Each field alternates on a 1.2 s cycle until handler_flag is set.
	 */
	public void SensorBlink(final String co_text, final String h2s_text, final String lel_text, final String o2_text,
			final String co_reading, final String h2s_reading, final String lel_reading, final String o2_reading) {
		handler.postDelayed(new Runnable() {
			public void run() {
				three_digit.setText(co_text);
				four_digit.setText(h2s_text);
				seven_digit.setText(lel_text);
				nine_digit.setText(o2_text);
				if (!handler_flag)
					SensorBlinkReading(co_text, h2s_text, lel_text, o2_text, co_reading, h2s_reading, lel_reading,
							o2_reading);
			}
		}, 600);
	}

	public void SensorBlinkReading(final String co_text, final String h2s_text, final String lel_text,
			final String o2_text, final String co_reading, final String h2s_reading, final String lel_reading,
			final String o2_reading) {
		handler.postDelayed(new Runnable() {
			public void run() {
				three_digit.setText(co_reading);
				four_digit.setText(h2s_reading);
				seven_digit.setText(lel_reading);
				nine_digit.setText(o2_reading);
				if (!handler_flag)
					SensorBlink(co_text, h2s_text, lel_text, o2_text, co_reading, h2s_reading, lel_reading, o2_reading);
			}
		}, 600);
	}

	private void playSound() {
		// 16-bit mono PCM at 44100 Hz. A new AudioTrack is created and released on every call, and
		// this method runs on the UI thread when called from the handler loops.
		int mBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
		AudioTrack mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSize, AudioTrack.MODE_STREAM);
		// 4410 samples at 44100 Hz make a 100 ms beep. mBuffer has room for 40000 samples, but
		// only the first 4410 are filled and written.
		double[] mSound = new double[4410];
		short[] mBuffer = new short[40000];
		// 4 kHz sine tone sampled at 44.1 kHz
		for(int i = 0; i < mSound.length; i++){
			mSound[i] = Math.sin(0.5699034292226381 * i);
			// The sine value, between -1 and 1, is scaled to the signed 16-bit range, up to
			// ±32767.
			mBuffer[i] = (short) (mSound[i] * Short.MAX_VALUE);
		}

			mAudioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
			mAudioTrack.play();
			// In stream mode, write blocks until the 4410 samples are queued; stop and release
			// follow right after.
			mAudioTrack.write(mBuffer, 0, mSound.length);
			mAudioTrack.stop();
			mAudioTrack.release();
	}
}
