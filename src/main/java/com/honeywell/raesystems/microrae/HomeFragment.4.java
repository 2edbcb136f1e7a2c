package com.honeywell.raesystems.microrae;

import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Every method here draws through handel.postDelayed, so it returns at once and its view changes
 * show up later. handel, preferences and every view field must be set before any call; otherwise
 * the posted runnable throws a NullPointerException when it runs, not where the method was called.
 */
public class HomeFragment extends Fragment {
    Handler handel;
    Runnable run;
    /**
     * calib picks which result loop keeps going: 3 hands off to Multi_bump_result_pass, 4 runs the
     * fresh air loop and 5 the multi span loop. Any other value lets the pending frame draw, then
     * posts nothing more. The two counters are used up by the countdowns and end at -1.
     */
    int fresh_cal_count, m_span_count, calib = 0;
    SharedPreferences preferences;
    TextView calibration_Sensor_selection_CO, calibration_Sensor_selection_H2S, calibration_Sensor_selection_LEL, calibration_Sensor_selection_02, calibration_Sensor_selection_PPM1, calibration_Sensor_selection_PPM2, calibration_Sensor_selection_PER_LEL, calibration_Sensor_selection_PER_VOL, calibration_Sensor_selection_select, calibration_Sensor_selection_sensor;
    TextView digits_with_question_mark_digit1, digits_with_question_mark_digit2, digits_with_question_mark_digit4, digits_with_question_mark_digit5;
    ImageButton ib_imageButton_y;

    /*SET MULTI BUMP TEST SCREEN VALUES*/
    public void Multi_bump_result_value() {
        // The runnable is anonymous and never stored, so it can only be stopped by clearing
        // handel's queue. In normal use, changing calib is what ends the cycle.
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A row is hidden only when its preference reads "OFF" in any letter case. A
                // missing key reads as "" and so leaves the row shown. In every method, three,
                // four, seven and nine drive the CO, H2S, LEL and 02 rows.
                if (preferences.getString("three", "").equalsIgnoreCase("OFF")) {
                    // INVISIBLE rather than GONE keeps the row's layout space, so the rows still
                    // shown stay where they are.
                    calibration_Sensor_selection_CO.setVisibility(View.INVISIBLE);
                    calibration_Sensor_selection_PPM1.setVisibility(View.INVISIBLE);
                    digits_with_question_mark_digit1.setVisibility(View.INVISIBLE);
                } else {
                    digits_with_question_mark_digit1.setVisibility(View.VISIBLE);
                    // Fixed text, written again on every frame rather than read from anywhere.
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
                // This is checked after drawing, so a change to calib still lets the frame already
                // posted draw before the hand-off stops.
                if (calib == 3) {
                    Multi_bump_result_pass();
                }
            }
        }, 600);
    }

    public void Fresh_air_count() {
        // Each tick is posted 1000 ms after the previous one, so the first number appears one
        // second after the call, not at once.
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
                // The countdown sets only the row labels, CAL and the count. The digit views keep
                // whatever the last result frame gave them.
                calibration_Sensor_selection_select.setText("CAL");
                calibration_Sensor_selection_sensor.setText(String.valueOf(fresh_cal_count));
                // The value shown is the one before the decrement, so the last tick shows 0.
                fresh_cal_count = fresh_cal_count - 1;

                // Example: starting at 3, this shows 3, 2, 1, 0 one second apart and leaves the
                // counter at -1. A start of 0 shows 0 once; a negative start shows that value
                // once. The counter must be set again before a new countdown. A second call during
                // a countdown starts a second chain, and both decrement the same field.
                if (fresh_cal_count >= 0) {
                    Fresh_air_count();
                }
            }
        }, 1000);
    }

    public void Fresh_air_result_pass() {
        // Pairs with Fresh_air_result_value as a two-frame loop: PASS, then the fixed readings,
        // each held 600 ms, 1200 ms a full cycle. It runs while calib stays 4, and either method
        // can start it.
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
                // No method in this class hides this button, so it stays shown from the first pass
                // frame on.
                ib_imageButton_y.setVisibility(View.VISIBLE);
                // Checked after the frame is drawn, so the last PASS frame stays on screen once
                // calib leaves 4.
                if (calib ==4) {
                    Fresh_air_result_value();
                }
            }
        }, 600);
    }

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
                    // Fixed readings for the fresh air screen, the same on every cycle.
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
                    digits_with_question_mark_digit5.setText("29.0");
                    calibration_Sensor_selection_02.setVisibility(View.VISIBLE);
                    calibration_Sensor_selection_PER_VOL.setVisibility(View.VISIBLE);
                }
                // Hands back to the PASS frame while calib is still 4, which closes the loop begun
                // in either method.
                if (calib == 4) {
                    Fresh_air_result_pass();
                }

            }
        }, 600);
    }


    /*SET MULTTI SPAN TEST SCREEN COUNT*/
    public void Multi_span_count() {
        // Same countdown as Fresh_air_count but driven by m_span_count. The two counters are
        // separate, so one countdown never affects the other.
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
                // Example: m_span_count at 2 shows 2, 1, 0 and ends at -1. The counter must be set
                // again before the next countdown.
                m_span_count = m_span_count - 1;

                if (m_span_count >= 0) {
                    Multi_span_count();
                }
            }
        }, 1000);
    }

    /*SET MULTI SPAN TEST SCREEN PASS RESULT*/
    public void Multi_span_result_pass() {
        // Pairs with Multi_span_result_value in the same 600 ms two-frame loop, kept going only
        // while calib is 5.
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
                // As in the fresh air loop, the button is made visible here and never hidden in
                // this class.
                ib_imageButton_y.setVisibility(View.VISIBLE);
                // Once calib leaves 5, the PASS frame just drawn is the last one.
                if (calib == 5) {
                    Multi_span_result_value();
                }
            }
        }, 600);
    }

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
                    // These fixed readings match the ones in Multi_bump_result_value, so the two
                    // screens show the same numbers.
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
                // Ends on this value frame once calib leaves 5, since the check runs after the
                // rows are drawn.
                if (calib == 5) {
                    Multi_span_result_pass();
                }

            }
        }, 600);
    }

}
