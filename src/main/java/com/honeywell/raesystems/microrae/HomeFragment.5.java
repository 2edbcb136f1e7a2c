package com.honeywell.raesystems.microrae;

import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/*
 * Display of the single sensor bump, zero and span calibration steps: showing and hiding
 * sensor views, starting and clearing their animations, and posting delayed text and
 * value updates.
 */
public class HomeFragment extends Fragment {

    SharedPreferences preferences;
    /**
     * Every delayed update in this class is posted through this handler.
     */
    Handler handel;
    /**
     * 0 keeps the bump and span "PASS"/value cycles posting. Any other value ends them at their
     * next tick.
     */
    int count_on_off=0;
    /**
     * Set to "sensor_flashing" by every branch of the two sensor-show methods.
     */
    String s_help="device_off";

    TextView calibration_Sensor_selection_02;
    TextView calibration_Sensor_selection_CO;
    TextView calibration_Sensor_selection_H2S;
    TextView calibration_Sensor_selection_LEL;
    TextView calibration_Sensor_selection_PER_LEL;
    TextView calibration_Sensor_selection_PER_VOL;
    TextView calibration_Sensor_selection_PPM1;
    TextView calibration_Sensor_selection_PPM2;
    TextView calibration_Sensor_selection_question_mark;
    TextView calibration_Sensor_selection_select;
    TextView calibration_Sensor_selection_sensor;
    TextView digits_with_question_mark_co;
    TextView digits_with_question_mark_digit1;
    TextView digits_with_question_mark_digit2;
    TextView digits_with_question_mark_digit3;
    TextView digits_with_question_mark_digit4;
    TextView digits_with_question_mark_digit5;
    TextView digits_with_question_mark_h2s;
    TextView digits_with_question_mark_lel;
    TextView digits_with_question_mark_per_lel;
    TextView digits_with_question_mark_per_vol;
    TextView digits_with_question_mark_ppm1;
    TextView digits_with_question_mark_ppm2;
    TextView selected_sensor_bump_num;
    TextView selected_sensor_center_text;
    TextView selected_sensor_co_value;
    TextView selected_sensor_h2s_value;
    TextView selected_sensor_lel_value;
    TextView selected_sensor_o2_value;

    Runnable run;
    Animation anim;

    public void showAllMultibumpSensor(){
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
     * A preference that equals "OFF" in any case makes the pair INVISIBLE, which keeps its layout
     * space. Any other value, including the "" default for a missing key, shows the pair.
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
        // Only the first sensor that is "ON", in the order three, four, seven, nine, starts
        // blinking. A value that is neither "ON" nor "OFF" shows the pair without blinking.
        // Animations already running on other views are not cleared here.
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

    int single_bump_count_sensor;
    /**
     * Posts a countdown tick every 1000 ms. Each tick shows the current value and then decrements
     * it, so a start of 3 shows 3, 2, 1, 0 over about four seconds and stops once the counter
     * reaches -1. Calling this again while a chain is running starts a second chain on the same
     * counter, and each chain then decrements it.
     */
    public void singleBumpCount() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                selected_sensor_center_text.setText(" BUMP");
                selected_sensor_bump_num.setText(String.valueOf(single_bump_count_sensor));
                single_bump_count_sensor = single_bump_count_sensor - 1;
                // The check runs after the decrement, so 0 is still shown. A start value below 0
                // shows that one value and posts no further tick.
                if (single_bump_count_sensor >= 0)
                    singleBumpCount();

            }
        }, 1000);
    }

    /**
     * This method and singleBumpCoValue post each other every 600 ms, so a sensor's field
     * alternates between "PASS" and its reading in a 1.2 s cycle. single_bump_count picks the
     * field: 0 CO, 1 H2S, 2 LEL, 3 O2. Any other index changes no field, but the cycle keeps
     * running.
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
                // count_on_off is checked after the text is set. A nonzero value therefore stops
                // the cycle only after one more update has been shown.
                if (count_on_off == 0) {
                    singleBumpCoValue();
                }
            }
        }, 600);
    }

    /**
     * Shows the fixed reading for the sensor picked by single_bump_count. H2S shows "0.0" and O2
     * shows "20.9"; the others show "0".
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
                // Hides the countdown number on every tick, so anything that shows it again is
                // undone within 600 ms while the cycle runs.
                selected_sensor_bump_num.setVisibility(View.GONE);

                if (count_on_off == 0) {
                    singleBumpCoText();
                }
            }
        }, 600);
    }

    /**
     * Index of the sensor picked for the zero step, using the same 0-3 mapping as
     * single_bump_count. Set by singleZeroSensorShow.
     */
    int single_zero_count=0;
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
     * Gates the zero step's "PASS"/value cycle. When it is false, a call to either zero method
     * shows one update and does not post the next.
     */
    boolean single_span_value_flag=false;
    /**
     * Alternates with singleZeroCoValue every 600 ms while single_span_value_flag is true. The
     * index is single_zero_count.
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
     * In the zero step every sensor, O2 included, shows "0".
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
     * Countdown counter shared with singleZeroCount, which decrements it too. The two countdowns
     * must not run at the same time, or each tick takes two off the counter.
     */
    int single_span_count_sensor;
    /**
     * Same 1000 ms countdown as singleBumpCount, with "  CAL" in the center text. It stops after 0
     * has been shown.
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
     * The span step's "PASS"/value cycle picks its field by single_bump_count, as set by
     * singleBumpSensorShow. It runs while count_on_off is 0.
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
     * Shows the same readings as the bump step (H2S "0.0", O2 "20.9") and hands back to
     * singleSpanCoText after 600 ms.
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

    int single_bump_count=0;
    /**
     * Picks the sensor to flash by the same preference order. If no preference is "ON",
     * single_bump_count keeps its previous value and the matching branch runs again.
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

        // Each branch starts the shared anim on its sensor's label and unit pair. It also stops
        // the question mark, so at most one of them blinks from this method.
        if(single_bump_count==0){
            calibration_Sensor_selection_question_mark.clearAnimation();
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
     * Zero-step counterpart of singleBumpSensorShow. It uses the same preference order and view
     * handling but writes single_zero_count.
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

        // An index outside 0-4 matches no branch, leaving every animation and s_help as they were.
        if (single_zero_count == 0) {
            calibration_Sensor_selection_question_mark.clearAnimation();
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


}
