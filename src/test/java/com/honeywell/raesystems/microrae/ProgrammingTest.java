/*
 * Drives the programming menu with the mode and Y buttons, using HomeTest's helpers. program()
 * powers on and enters the password, run() steps to an entry and opens it, and turnOff() uses the
 * sensor on/off list and exits back to the menu. The menu position carries over from one call to
 * the next, so run counts presses from wherever the last step left the menu. The tests then check
 * the countdowns and results at set times.
 */
package com.honeywell.raesystems.microrae;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.honeywell.raesystems.microrae.HomeTest.press;
import static com.honeywell.raesystems.microrae.HomeTest.text;
import static com.honeywell.raesystems.microrae.HomeTest.visibility;
import static com.honeywell.raesystems.microrae.HomeTest.elapse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Programming: the password, the calibration menu and the sensor on/off menu. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammingTest {
    private static final int MODE = R.id.ib_imageButton_mode, Y = R.id.ib_imageButton_y;

    /** Powers on, presses Y on the main readings and enters the password 1000. */
    static MainActivity program() {
        MainActivity main = HomeTest.powerOn();
        // Y on the main readings asks for the password. Mode sets the first digit to 1, and four Y
        // presses then complete the 1000.
        press(main, Y);
        assertEquals(View.VISIBLE, visibility(main, R.id.password_txt));
        press(main, MODE);
        assertEquals("1", text(main, R.id.i_password_1));
        for (int digit = 0; digit < 4; digit++) {
            press(main, Y);
        }
        return main;
    }

    /** Steps the menu to `entry` and runs it. */
    static void run(MainActivity main, int entry) {
        // entry counts MODE presses from the current menu entry, not from the top. For example,
        // run(main, 6) just after program() counts from MULTI BUMP, while after turnOff it counts
        // from SENSOR.
        for (int i = 0; i < entry; i++) {
            press(main, MODE);
        }
        press(main, Y);
    }

    static void turnOff(MainActivity main, int... sensors) {
        run(main, 6);
        // at keeps the list position between sensors, so sensors must be given in ascending order.
        // For example, turnOff(main, 0, 1) presses Y, then MODE and Y.
        int at = 0;
        for (int sensor : sensors) {
            for (; at < sensor; at++) {
                press(main, MODE);
            }
            press(main, Y);
            // Each Y toggles the selected sensor, and the test expects OFF, so each sensor passed
            // must start out on.
            assertEquals("OFF", text(main, R.id.programming_txt_two));
        }
        // Position 4 is EXIT. After turning off only sensor 1, three more MODE presses reach it.
        for (; at < 4; at++) {
            press(main, MODE);
        }
        assertEquals("EXIT", text(main, R.id.programming_txt_one));
        press(main, Y);
    }

    @Test
    public void aMultiBumpCountsDownThenPassesEverySensorThatIsOn() {
        MainActivity main = program();
        // Programming opens on the MULTI / BUMP ? entry.
        assertEquals("MULTI", text(main, R.id.programming_txt_one));
        assertEquals("BUMP ?", text(main, R.id.programming_txt_two));

        run(main, 0);
        // The countdown shows 3 at 1 s. At 4.7 s digits 1, 2, 4 and 5 read PASS, and at 5.3 s the
        // first digit shows its reading of 50.
        elapse(1000);
        assertEquals("BUMP", text(main, R.id.calibration_Sensor_selection_select));
        assertEquals("3", text(main, R.id.calibration_Sensor_selection_sensor));
        elapse(3700);
        for (int digit : new int[]{R.id.digits_with_question_mark_digit1, R.id.digits_with_question_mark_digit2,
                R.id.digits_with_question_mark_digit4, R.id.digits_with_question_mark_digit5}) {
            assertEquals("PASS", text(main, digit));
        }
        elapse(600);
        assertEquals("50", text(main, R.id.digits_with_question_mark_digit1));

        // Y returns to the menu and hides the calibration screen.
        press(main, Y);
        assertEquals("MULTI", text(main, R.id.programming_txt_one));
        assertEquals(View.GONE, visibility(main, R.id.calibration_Sensor_selection));
    }

    @Test
    public void aSensorTurnedOffLeavesTheCalibrationScreens() {
        MainActivity main = program();
        // Exiting the on/off list leaves the menu at SENSOR, from which run counts its two
        // presses.
        turnOff(main, 1);
        assertEquals("SENSOR", text(main, R.id.programming_txt_one));
        run(main, 2);
        elapse(4700);

        // With sensor 1 off, the H2S label and the second digit stay invisible, while the first
        // digit still passes.
        assertEquals(View.INVISIBLE, visibility(main, R.id.calibration_Sensor_selection_H2S));
        assertEquals(View.INVISIBLE, visibility(main, R.id.digits_with_question_mark_digit2));
        assertEquals("PASS", text(main, R.id.digits_with_question_mark_digit1));
    }

    @Test
    public void withEverySensorOffTheInstrumentAsksToEnableOne() {
        MainActivity main = program();
        turnOff(main, 0, 1, 2, 3);
        run(main, 1);
        assertEquals(View.VISIBLE, visibility(main, R.id.main_inside_screen));
        // After these presses the menu reports NO SEN / ENABLE, and 1 s later its second line
        // becomes ON/OFF ?.
        press(main, Y);
        for (int digit = 0; digit < 4; digit++) {
            press(main, Y);
        }
        assertEquals("NO SEN", text(main, R.id.programming_txt_one));
        assertEquals("ENABLE", text(main, R.id.programming_txt_two));
        elapse(1000);
        assertEquals("ON/OFF  ?", text(main, R.id.programming_txt_two));

        // Leaving with MODE gives NO SEN on the main screen after 1 s.
        press(main, MODE);
        elapse(1000);
        assertEquals("NO SEN", text(main, R.id.micro));
        assertEquals(View.VISIBLE, visibility(main, R.id.main_inside_screen));
    }

    @Test
    public void aSingleBumpCountsDownOnTheFlashingSensorThenShowsPassAndItsReading() {
        MainActivity main = program();
        run(main, 3);
        // The selected sensor's label flashes through an animation. MODE moves the flash from CO
        // to H2S.
        assertNotNull(main.findViewById(R.id.calibration_Sensor_selection_CO).getAnimation());
        press(main, MODE);
        assertNotNull(main.findViewById(R.id.calibration_Sensor_selection_H2S).getAnimation());

        press(main, Y);
        // The countdown shows 3 at 1 s and PASS at 4.6 s. At 5.2 s the H2S reading of 0.0 appears,
        // while CO's value stays hidden.
        elapse(1000);
        assertEquals("3", text(main, R.id.selected_sensor_bump_num));
        elapse(3600);
        assertEquals("PASS", text(main, R.id.selected_sensor_h2s_value));
        elapse(600);
        assertEquals("0.0", text(main, R.id.selected_sensor_h2s_value));
        assertEquals(View.INVISIBLE, visibility(main, R.id.selected_sensor_co_value));
    }

    @Test
    public void freshAirShowsOxygenAt20Point9() {
        MainActivity main = program();
        run(main, 1);
        // 5.4 s after fresh air starts, the fifth digit shows oxygen at 20.9.
        elapse(5400);

        assertEquals("20.9", text(main, R.id.digits_with_question_mark_digit5));
    }
}
