/*
 * Drives the simulated instrument in MainActivity under Robolectric, where the main looper stays
 * paused until a test advances it. Each test builds the activity, clicks the mode and Y buttons by
 * view id, and advances the clock by set amounts so the app's delayed steps fire. It then reads
 * texts and visibilities at those moments. ProgrammingTest imports the static helpers, so changing
 * one affects both files.
 */
package com.honeywell.raesystems.microrae;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The simulator on the home screen: start, glance, basic screens, off, panic and help. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static MainActivity home() {
        // setup() runs create, start and resume. The unit then waits switched off until mode is
        // pressed.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void elapse(int ms) {
        // Runs every task posted to the paused main looper that falls due within the next ms
        // milliseconds, in time order, and advances the clock. Without this, no delayed screen
        // change ever happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(MainActivity main, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void press(MainActivity main, int button) {
        // The click listener runs at once. Anything it schedules still needs elapse to run.
        main.findViewById(button).performClick();
    }

    static void hold(MainActivity main, int button) {
        main.findViewById(button).performLongClick();
    }

    static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    /** Powers the unit on and waits for the main readings. */
    static MainActivity powerOn() {
        MainActivity main = home();
        press(main, R.id.ib_imageButton_mode);
        // 19000 ms is the 500 + 500 + 3000 + 15000 traced in modePowersOnThroughSelfTestAndWarmUp:
        // enough to pass self-test and warm-up and reach the readings.
        elapse(19000);
        return main;
    }

    @Test
    public void modePowersOnThroughSelfTestAndWarmUp() {
        MainActivity main = home();
        press(main, R.id.ib_imageButton_mode);

        // The timeline from the press is: SELFTEST with 4001 at 0.5 s, 5001 at 1 s, WARMUP by 4 s,
        // and the main readings with oxygen at 20.9 by 19 s.
        elapse(500);
        assertEquals("SELFTEST", text(main, R.id.micro));
        assertEquals("4001", text(main, R.id.gd));
        elapse(500);
        assertEquals("5001", text(main, R.id.gd));
        elapse(3000);
        assertEquals(" WARMUP ", text(main, R.id.micro));
        elapse(15000);
        assertEquals(View.VISIBLE, visibility(main, R.id.digits));
        assertEquals(View.GONE, visibility(main, R.id.micro));
        assertEquals("20.9", text(main, R.id.nine_digit));
    }

    @Test
    public void yShowsTheGlanceScreensAndTheUnitTurnsItselfOff() {
        MainActivity main = home();
        press(main, R.id.ib_imageButton_y);
        // Pressing Y on the switched-off unit runs the glance screens. At 23.1 s the
        // configured-sensor screen shows CONFIGED.
        elapse(23100);
        assertEquals("CONFIGED", text(main, R.id.configurd_txt));
        assertEquals(View.VISIBLE, visibility(main, R.id.configured_Sensor));

        // A further 60 s hides that screen. The next mode press starts self-test from scratch,
        // which shows the unit had switched itself off.
        elapse(60000);
        assertEquals(View.GONE, visibility(main, R.id.configured_Sensor));
        press(main, R.id.ib_imageButton_mode);
        elapse(500);
        assertEquals("SELFTEST", text(main, R.id.micro));
    }

    @Test
    public void modeStepsTheBasicScreens() {
        MainActivity main = powerOn();
        String[] labels = {"PEAK", "MIN", "STEL", "TWA"};
        for (String label : labels) {
            press(main, R.id.ib_imageButton_mode);
            // 650 ms after each press, the label of the next screen is in the three-character
            // field.
            elapse(650);
            assertEquals(label, text(main, R.id.three_digit).trim());
        }
        press(main, R.id.ib_imageButton_mode);
        // The fifth press shows the clock as hh:mm:ss in the gd field after 1100 ms. The sixth
        // press brings back the readings with no wait at all.
        elapse(1100);
        assertTrue(text(main, R.id.gd).matches("\\d\\d:\\d\\d:\\d\\d"));
        press(main, R.id.ib_imageButton_mode);
        assertEquals(View.VISIBLE, visibility(main, R.id.digits));
    }

    @Test
    public void holdingModeTurnsTheUnitOff() {
        MainActivity main = powerOn();
        hold(main, R.id.ib_imageButton_mode);

        // The long press hides the readings at once. After 5 s the micro text is gone as well.
        assertEquals(View.GONE, visibility(main, R.id.digits));
        elapse(5000);
        assertEquals(View.GONE, visibility(main, R.id.micro));
    }

    @Test
    public void holdingYRaisesThePanicAlarmAndAPressEndsIt() {
        MainActivity main = powerOn();
        hold(main, R.id.ib_imageButton_y);
        // 150 ms is enough for the panic alarm and the left LED to appear.
        elapse(150);
        assertEquals("PANIC", text(main, R.id.micro));
        assertEquals("ALARM", text(main, R.id.gd));
        assertEquals(View.VISIBLE, visibility(main, R.id.led_blink_left));

        // A short Y press ends the alarm. After 1 s the LED is invisible and the readings are
        // back.
        press(main, R.id.ib_imageButton_y);
        elapse(1000);
        assertEquals(View.INVISIBLE, visibility(main, R.id.led_blink_left));
        assertEquals(View.VISIBLE, visibility(main, R.id.digits));
    }

    @Test
    public void quickModePressesReachTwaWithoutTheMinScreen() {
        MainActivity main = powerOn();
        press(main, R.id.ib_imageButton_mode);
        elapse(650);
        press(main, R.id.ib_imageButton_mode);
        elapse(650);
        press(main, R.id.ib_imageButton_mode);
        // The third press comes only 300 ms after the second, before that screen's 650 ms settle.
        elapse(300);
        press(main, R.id.ib_imageButton_mode);
        elapse(650);
        // Samples every 100 ms for 1.8 s. MIN must never reappear, and the seven- and nine-digit
        // readouts must stay gone, so no timer left by the quick press may switch the display
        // back.
        for (int i = 0; i < 18; i++) {
            elapse(100);
            assertNotEquals("MIN", text(main, R.id.three_digit).trim());
            assertEquals(View.GONE, visibility(main, R.id.seven_digit));
            assertEquals(View.GONE, visibility(main, R.id.nine_digit));
        }
    }

    @Test
    public void holdingYOnTheClockScreenKeepsThePanicAlarm() {
        MainActivity main = powerOn();
        // Five presses with no wait reach the clock screen, and the clock has 1100 ms to appear. A
        // long Y must still raise the panic alarm there.
        for (int i = 0; i < 5; i++) {
            press(main, R.id.ib_imageButton_mode);
        }
        elapse(1100);
        hold(main, R.id.ib_imageButton_y);
        elapse(2000);
        assertEquals("PANIC", text(main, R.id.micro));
        assertEquals("ALARM", text(main, R.id.gd));
    }

    @Test
    public void withHelpOnEachScreenOpensItsHelp() {
        // Written before the activity is built so the preference is set when the startup screen is
        // reached. commit() writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("hprefs", 0).edit().putBoolean("show_help", true).commit();
        MainActivity main = home();
        press(main, R.id.ib_imageButton_mode);
        elapse(200);
        // getNextStartedActivity returns the recorded intent and removes it. resolveActivity
        // checks that the manifest declares the target.
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpScreen1.class.getName(), help.getComponent().getClassName());
        assertEquals("help_startup", help.getStringExtra("help"));
        assertNotNull(main.getPackageManager().resolveActivity(help, 0));

        // Builds the help screen from that same intent, so its first point must come from the
        // help_startup extra.
        HelpScreen1 screen = Robolectric.buildActivity(HelpScreen1.class, help).setup().get();
        assertEquals(main.getString(R.string.help_startup_first_point), ((TextView) screen.findViewById(R.id.first_point_txt)).getText().toString());
    }

    @Test
    public void withHelpOffOnlyTheHelpIconOpensIt() {
        MainActivity main = home();
        press(main, R.id.ib_imageButton_mode);
        elapse(200);
        // Null means the power-on press started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.i_help).performClick();
        elapse(200);
        // The help icon alone opens the startup help.
        assertEquals("help_startup", shadowOf(main).getNextStartedActivity().getStringExtra("help"));
    }
}
