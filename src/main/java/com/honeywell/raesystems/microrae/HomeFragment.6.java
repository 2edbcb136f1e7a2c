package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Locale;

public class HomeFragment extends Fragment {
    ImageView led_blink_right, led_blink_left, led_blink_bottom_left, led_blink_bottom_right;
    ImageView led_yellow_blink_right;
    Handler handel;
    /**
     * count_bilnk counts flashes in the current burst. count_time is the delay before the next
     * flash. All buzz and panic patterns share both fields, so two patterns running at once would
     * mix their counts.
     */
    int count_bilnk = 0, count_time = 100;
    Runnable run;
    Vibrator mVibrator;
    ImageView icon_signal, icon_gps;
    ImageView icon_bluetooth;
    SharedPreferences preferences;
    int single_bump_count = 0;
    TextView calibration_Sensor_selection_question_mark, calibration_Sensor_selection_CO, calibration_Sensor_selection_PPM1, calibration_Sensor_selection_H2S, calibration_Sensor_selection_PPM2, calibration_Sensor_selection_LEL, calibration_Sensor_selection_PER_LEL, calibration_Sensor_selection_02, calibration_Sensor_selection_PER_VOL;
    boolean led_flag = false;
    Animation anim;
    boolean yellow_led_flag = false;
    Boolean flag_vibrate = true;
    String s_help = "device_off";

    /**
     * The first of "three", "four", "seven", "nine" set to "ON" (any case) wins, in that order. If
     * none is ON, single_bump_count keeps its previous value. The value 4, which flashes the
     * question mark, is only reached if set elsewhere.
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
        // Each branch starts the animation on one sensor's name-and-unit pair and clears the
        // others. s_help becomes "sensor_flashing" whichever sensor is chosen.
        if (single_bump_count == 0) {
            calibration_Sensor_selection_question_mark.clearAnimation();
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

    int i = 60;

    /**
     * Each flash runs 500 ms after the call and repeats through hideBlinkLED while led_flag is
     * false. It vibrates twice per cycle, once here and once in the hide step, unless flag_vibrate
     * is false. With a "zh" locale only the left and right LEDs blink.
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
                // When led_flag is set, the chain ends here with the LEDs hidden. hideBlinkLED is
                // not scheduled again.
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
     * This is a one-shot sequence, not a loop: the LEDs show, it vibrates and plays the tone, and
     * then the LEDs hide 500 ms later.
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

    Boolean buzzmode_led_flag = false, buzzmode_led_flag_two = false, buzzmode_led_flag_three = false, buzzmode_led_flag_four = false, buzzmode_led_flag_five = false;
    Boolean buzzmode_led_flag_six = false, buzzmode_led_flag_seven = false;

    /**
     * The show and hide methods post each other in turn, so the pattern repeats until
     * buzzmode_led_flag_seven is true. The Six, Five, Four, Three and Two variants follow the same
     * scheme with their own counts and flags.
     */
    public void showBuzzModeBlinkLEDSeven() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowLED();
                playSound();
                // The stop flag is checked only after this flash and beep, so setting it ends the
                // loop on one last beep. The LED is then left hidden.
                if (!buzzmode_led_flag_seven) {
                    hideBuzzModeBlinkLEDSeven();
                } else {
                    HideLED();
                }
                count_bilnk++;
            }
        }, count_time);
    }

    public void hideBuzzModeBlinkLEDSeven() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the 7th flash the count resets and the next show waits 500 ms instead of
                // 100 ms. This gives bursts of seven 100 ms flashes, each paired with a beep, then
                // a pause.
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
                if (!buzzmode_led_flag_three) {
                    showBuzzModeBlinkLEDThree();
                }
            }
        }, 100);
    }

    /**
     * This uses the same flag and count as showBuzzModeBlinkLEDThree, so setting
     * buzzmode_led_flag_three stops both patterns.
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
     * The plain buzz pattern has no burst count. It toggles every 400 ms with a beep on each flash
     * until buzzmode_led_flag is true.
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

    public void ShowLEDOnOff() {
        led_blink_right.setVisibility(View.VISIBLE);
        led_blink_left.setVisibility(View.VISIBLE);
    }

    public void HideLEDOnOff() {
        led_blink_right.setVisibility(View.INVISIBLE);
        led_blink_left.setVisibility(View.INVISIBLE);

    }

    public void ShowLED() {
        // Under a "zh" locale the bottom-left LED stays hidden, so three LEDs light instead of
        // four.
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

    public void ShowHideIcon() {

        // A missing preference reads as "", so WIFI, BLE and GPS all show their off state until
        // set to "ON".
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
     * The yellow LED toggles at 1 s intervals. Both branches go to hideYellowLED, so the on-phase
     * is always turned off. The loop can only stop in the hide step, once yellow_led_flag is true.
     */
    public void showYellowLED() {
        handel.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Under a "zh" locale the bottom-right LED serves as the yellow one, and
                // led_yellow_blink_right is not touched.
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    led_blink_bottom_right.setVisibility(View.VISIBLE);
                } else {
                    led_yellow_blink_right.setVisibility(View.VISIBLE);
                }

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

    private void playSound() {
        // A new AudioTrack is built and released on every beep, so no audio state carries over
        // between flashes.
        int mBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

        AudioTrack mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSize, AudioTrack.MODE_STREAM);

        // Only the first 4410 samples are filled and written, which is 0.1 s of tone at 44100 Hz.
        // The rest of mBuffer stays zero and is never sent.
        double[] mSound = new double[4410];
        short[] mBuffer = new short[40000];
        // angular step per sample of a 4 kHz tone at 44.1 kHz (2 * pi * 4000 / 44100)
        double mAngularFrequency = 0.5699034292226381;

        for (int i = 0; i < mSound.length; i++) {
            mSound[i] = Math.sin(mAngularFrequency * i);
            mBuffer[i] = (short) (mSound[i] * Short.MAX_VALUE);
        }

        mAudioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
        mAudioTrack.play();
        // In MODE_STREAM, write blocks until the samples are queued. Each playSound call therefore
        // holds up the handler's thread for about 0.1 s before stop and release run.
        mAudioTrack.write(mBuffer, 0, mSound.length);
        mAudioTrack.stop();
        mAudioTrack.release();

    }

    /**
     * ctx must be an Activity, because the cast below throws otherwise.
     */
    public static void hideKeyboard(Context ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View v = ((Activity) ctx).getCurrentFocus();
        // With nothing focused there is no window token to pass, so the keyboard is left as is.
        if (v == null)
            return;

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
