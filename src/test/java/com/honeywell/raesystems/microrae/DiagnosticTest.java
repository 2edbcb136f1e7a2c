/*
 * Tests the home screen's diagnostic mode using HomeTest's press, hold, elapse and view helpers.
 * Each test starts from diagnostic(), which holds MODE on the switched-off unit and waits out the
 * self-test. After that, each MODE press moves to the next page (clock, LED test, exit), and Y
 * acts on the current page. The simulated clock only moves when elapse is called, so the order of
 * presses and waits is what the checks depend on.
 */
package com.honeywell.raesystems.microrae;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.honeywell.raesystems.microrae.HomeTest.elapse;
import static com.honeywell.raesystems.microrae.HomeTest.hold;
import static com.honeywell.raesystems.microrae.HomeTest.press;
import static com.honeywell.raesystems.microrae.HomeTest.text;
import static com.honeywell.raesystems.microrae.HomeTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Diagnostic mode: its self-test, clock, LED and buzzer test and exit. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticTest {
    /**
     * Button ids, named after their labels on the instrument.
     */
    private static final int MODE = R.id.ib_imageButton_mode, Y = R.id.ib_imageButton_y;

    /** Holds MODE on the switched-off unit and waits out the diagnostic self-test. */
    static MainActivity diagnostic() {
        MainActivity main = HomeTest.home();
        hold(main, MODE);
        // At 500 ms the self-test shows "SELFTEST" and "4001". Waiting 2600 ms more, 3100 ms in
        // total, reaches the state in which the first test reads "9001".
        elapse(500);
        assertEquals("SELFTEST", text(main, R.id.dm_txt_one));
        assertEquals("4001", text(main, R.id.dm_txt_two));
        elapse(2600);
        return main;
    }

    static HomeFragment home(MainActivity main) {
        // The fragment in container_body is the HomeFragment that displayView(0) put there.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    @Test
    public void holdingModeWhileOffRunsTheSelfTestThenShowsTheClock() {
        MainActivity main = diagnostic();
        assertEquals("9001", text(main, R.id.dm_txt_two));

        press(main, MODE);
        elapse(1000);
        // The patterns accept a date like two digits, dot, two digits, dot, four digits, and a
        // time of hours, minutes and seconds. The actual value depends on the clock.
        assertTrue(text(main, R.id.dm_txt_one).matches("\\d\\d\\.\\d\\d\\.\\d{4}"));
        assertTrue(text(main, R.id.dm_txt_two).matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void holdingYLeavesTheDiagnosticClockAsItWas() {
        MainActivity main = diagnostic();
        press(main, MODE);
        elapse(1000);
        // A 150 ms hold on Y hides the micro view while the date stays shown. A later plain press
        // on Y hides the digits.
        hold(main, Y);
        elapse(150);
        assertEquals(View.GONE, visibility(main, R.id.micro));
        assertTrue(text(main, R.id.dm_txt_one).matches("\\d\\d\\.\\d\\d\\.\\d{4}"));
        press(main, Y);
        assertEquals(View.GONE, visibility(main, R.id.digits));
    }

    @Test
    public void eachYPressStopsTheRunningLedPatternAndStartsTheNext() {
        MainActivity main = diagnostic();
        press(main, MODE);
        // Two MODE presses reach the LED test page. The first Y starts a pattern whose left LED is
        // visible 450 ms later.
        press(main, MODE);
        press(main, Y);
        elapse(450);
        assertEquals(View.VISIBLE, visibility(main, R.id.led_blink_left));

        press(main, Y);
        // The second Y stops that pattern: it raises the flag, hides the LED and moves the label
        // to "LED 2".
        assertTrue(home(main).buzzmode_led_flag);
        assertEquals(View.INVISIBLE, visibility(main, R.id.led_blink_left));
        assertEquals("LED 2", text(main, R.id.dm_txt_two));
    }

    @Test
    public void theThreeFlashPatternHidesItsLedsBetweenFlashes() {
        MainActivity main = diagnostic();
        press(main, MODE);
        press(main, MODE);
        // Three Y presses start the third pattern. Its LED is visible at 150 ms and hidden again
        // at 250 ms.
        for (int i = 0; i < 3; i++) {
            press(main, Y);
        }
        elapse(150);
        assertEquals(View.VISIBLE, visibility(main, R.id.led_blink_left));
        elapse(100);
        assertEquals(View.INVISIBLE, visibility(main, R.id.led_blink_left));
    }

    @Test
    public void exitTurnsTheUnitOff() {
        MainActivity main = diagnostic();
        for (int i = 0; i < 3; i++) {
            // Three MODE presses reach the EXIT page, and Y on that page switches the unit off.
            press(main, MODE);
        }
        assertEquals("EXIT", text(main, R.id.dm_txt_one));
        press(main, Y);

        assertEquals(View.GONE, visibility(main, R.id.dm_txt_one));
        press(main, MODE);
        // After exit, a plain MODE press starts the normal power-on, which shows "SELFTEST" in the
        // micro view after 500 ms.
        elapse(500);
        assertEquals("SELFTEST", text(main, R.id.micro));
    }
}
