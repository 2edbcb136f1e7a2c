package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Home screen fragment. Holds the view fields and the routines that drive the home screen:
 * help screen launch, alert tones, self-test and warm-up countdowns, clock display,
 * the glance sequence, and peak value switching.
 */
public class HomeFragment extends Fragment {

    int count_glance_mode=1;
    SharedPreferences preferences;

    TextView five_lel,eight_per_vol,nine_digit,two_ppm,h2s,ppm2,one_co;


    boolean help_show_flag,help_auto_help_flag;
    Handler handel;
    Runnable run,run1;
    Handler handler3;
    ImageView i_help;
    TextView gd,co,micro,dm_txt_one,dm_txt_two,three_digit,four_digit,
            six_per_lel,seven_digit,simpl_lel,glance_txt_one,glance_txt_two,configurd_txt,
            configured_Sensor_02,    configured_Sensor_LEL,    configured_Sensor_H2S,    configured_Sensor_CO,configured_Sensor_02_per,    configured_Sensor_LEL_per,    configured_Sensor_H2S_per,    configured_Sensor_CO_per;
    LinearLayout homedt;
    LinearLayout configured_Sensor;
    ImageButton ib_imageButton_mode;
    SimpleDateFormat df_time,df_date;
    /**
     * Both self-test counters start at 4001 and step by 1000, so the last value shown is 9001.
     */
    int diago_self_count=4001;
    int self_count=4001;
    /**
     * Number of 500 ms warm-up ticks, so 30 gives 15 s.
     */
    int warmup_count=30;
    int count_basic_mode=1;
    Boolean flag_help=true;
    Boolean flag_nor_dia=false,flag_mode_button=true;
    Boolean flag_y_button=true;
    ImageView dm_screen;

    Runnable glance_unit_off;

    /**
     * Help key read by the help launch and changed at the end of the glance sequence.
     */
    String s_help="device_off";


    protected void runOnUiThread(Runnable action) {
    }

    /**
     * The help launch runs 100 ms after the call. help_auto_help_flag and s_help are read when it
     * runs, not when it is posted. run1 is replaced on each call, so dismissThread() can cancel
     * only the latest launch.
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

                        help_show_flag=true;
                        Intent intent_help2 = new Intent(getActivity(), help_screen);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing help activity instead of
                        // stacking another copy on each launch.
                        intent_help2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_help2.putExtra("help",s_help);
                        startActivity(intent_help2);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        };
        handel.postDelayed(run1, 100);
    }

    /**
     * Any exception from the removal is swallowed.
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

    int dm_count=0;

    /**
     * Plays on its own thread so the sleep does not block the UI thread. The loop runs exactly
     * once.
     */
    public void playAlertTone(final Context context)
    {
        Thread t = new Thread(){
            public void run() {
                int count=0;
                while(count<1)
                {
                    MediaPlayer mp =MediaPlayer.create(context, R.raw.spring);
                    mp.start();
                    count++;
                    try {

                        // Waits the clip length plus 100 ms before release, so playback is not cut
                        // off. A 2000 ms clip releases after 2100 ms.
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
     * Same as playAlertTone() but with the spring_half clip.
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
     * Runs six ticks showing 4001, 5001 … 9001, then stops with self_count at 10001; self_count is
     * never reset here, so a second call shows 10001 once and stops.
     */
    public void selftest() {
        // Counts the self-test value up by 1000 every 500 ms until it passes 10000
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                flag_mode_button=false;
                micro.setVisibility(View.VISIBLE);
                co.setVisibility(View.INVISIBLE);
                gd.setVisibility(View.VISIBLE);
                micro.setText("SELFTEST");
                gd.setText(String.valueOf(self_count));

                flag_nor_dia=true;
                flag_y_button=false;
                self_count=self_count+1000;

                if(self_count<10001)
                    selftest();


            }
        }, 500);

    }

    /**
     * Counts the same way as selftest(): 4001 to 9001 in six ticks, 3 s, on the diagnostic text
     * fields instead of the main display.
     */
    public void diagoSelfTest() {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                dm_screen.setVisibility(View.GONE);
                dm_txt_one.setVisibility(View.VISIBLE);
                dm_txt_two.setVisibility(View.VISIBLE);
                dm_txt_one.setText("SELFTEST");
                dm_txt_two.setText(String.valueOf(diago_self_count));

                flag_nor_dia=true;
                flag_y_button=false;
                diago_self_count=diago_self_count+1000;

                if(diago_self_count<10001)
                    diagoSelfTest();


            }
        }, 500);

    }

    /**
     * Shows 30, 29 … 1 at 500 ms steps, 15 s in all. The loop stops only when the decrement lands
     * exactly on 0, so warmup_count must be at least 1 on entry. Like the self-test counters, it
     * is not reset here.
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

                if(warmup_count!=0)
                    warmup();


            }
        }, 500);

    }

    /**
     * Reschedules itself each second only while dm_count is 20. Once a tick finds another value,
     * the loop ends and must be started again by a new call. The first update comes 1 s after the
     * call.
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

    String s_date;

    /**
     * Same one-second loop, kept alive only while count_basic_mode is 7. df_date is read but not
     * assigned here, so it must be set before the first tick.
     */
    public void getBasicModeRealTime() {
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                if(count_basic_mode==7)
                {
                    Calendar c = Calendar.getInstance();
                    df_time= new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    s_date=df_date.format(c.getTime());
                    String s_time1=df_time.format(c.getTime());

                    // The margins are reset to zero on every tick, not once, so any margin set
                    // elsewhere is overwritten within a second.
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
     * Every step below is timed from this call, not from the previous step, so changing one delay
     * can reorder the steps. The sensors are walked in the order LEL, O2, CO, H2S, each showing
     * the date and then the warranty text, and the final configured screen lands at 23 s.
     */
    public void glanceStartUp() {
        flag_y_button=false;
        ib_imageButton_mode.setVisibility(View.INVISIBLE);
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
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
                // Increments from the initial value of 1, giving 2 while the sequence runs.
                count_glance_mode++;

            }
        }, 1000);

        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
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

        // Only this last step makes the help icon clickable and the mode button visible again, so
        // both stay locked for the full 23 s.
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                i_help.setClickable(true);
                ib_imageButton_mode.setVisibility(View.VISIBLE);
                // The unit-off timer runs on handler3, so removing callbacks from handel does not
                // cancel it.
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
                // Set to a fixed 3 rather than incremented, so the end state does not depend on
                // the count at start.
                count_glance_mode=3;
                // Any language other than English selects the alternate help key.
                if(!Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
                {
                    s_help="glance_configured_sensor1";
                }
                else {
                    s_help = "glance_configured_sensor";
                }
                // Any pending help launch is removed first, so only this one fires, 100 ms later,
                // with the s_help just chosen.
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
        handel.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (count_basic_mode == 2) {
                    // The default "" means a missing key counts as on. Only "OFF", in any case,
                    // hides a channel.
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
     * Paired with switch_peak(): each posts the other after 600 ms, giving a 1.2 s cycle of "PEAK"
     * and the fixed values. The chain ends at the first tick where count_basic_mode is not 2.
     * Calling either method while a chain runs starts a second chain.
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
                    switch_peak();

                }

            }
        }, 600);
    }
}
