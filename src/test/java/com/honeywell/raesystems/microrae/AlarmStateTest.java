/*
 * Tests the alarm replay screen, opened either from the drawer's alarm list or built directly from
 * an intent. The main looper runs on simulated time, so wait advances the replay's posted steps
 * without sleeping. Each check reads the digit, title or LED views, plus the last recorded
 * analytics event. One test changes the default locale, so @After puts the old one back for the
 * other tests.
 */
package com.honeywell.raesystems.microrae;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.localytics.android.Localytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alarm list and its replays. */
@RunWith(RobolectricTestRunner.class)
public class AlarmStateTest {
    /**
     * Captured when each test instance is built, before any test changes the locale.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Runs every main-looper task due within ms of simulated time, so timings add up across calls.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(AlarmStateView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Builds the replay directly, skipping the list, with the same two extras a row click would
     * send.
     */
    private static AlarmStateView replay(int position) {
        Intent intent = new Intent().putExtra("alarm_position", position).putExtra("alarm_type", "title");
        return Robolectric.buildActivity(AlarmStateView.class, intent).setup().get();
    }

    /**
     * The last entry is the most recent event. If nothing was recorded this throws rather than
     * returning null.
     */
    private static Localytics.Event lastEvent() {
        return Localytics.getEvents().get(Localytics.getEvents().size() - 1);
    }

    @Test
    public void aRowReplaysItsAlarm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 2 is the alarm list, matching displayView's case 2.
        Host.openRow(main, 2);
        ListView alarms = (ListView) main.findViewById(R.id.alarm_list);
        alarms.performItemClick(alarms.getChildAt(3), 3, 3);

        Intent opened = shadowOf(main).getNextStartedActivity();
        AlarmStateView view = Robolectric.buildActivity(AlarmStateView.class, opened).setup().get();
        assertEquals("Max Alarm", text(view, R.id.title));
        // The checks are cumulative: the LED is visible at 200 ms, "MAX " shows at 620 ms, and
        // normal readings are back at 1220 ms.
        wait(200);
        assertEquals(View.VISIBLE, view.findViewById(R.id.alarm_led_blink_left).getVisibility());
        wait(420);
        assertEquals("MAX ", text(view, R.id.digit1));
        wait(600);
        assertEquals(" 0  ", text(view, R.id.digit1));
        assertEquals("0.0 ", text(view, R.id.digit2));
        assertTrue(lastEvent().attributes.containsKey("Max Alarm"));
        assertEquals("Alarm", lastEvent().name);
    }

    @Test
    public void theChineseListMapsItsIndexesToOtherAlarms() {
        AlarmStateView warning = replay(2);
        assertEquals("OK", text(warning, R.id.unit_off));
        assertTrue(lastEvent().attributes.containsKey("Man Down Warning"));

        // Set before building the second replay so the screen reads the Chinese locale at
        // creation. The same index 2 then replays the Man Down Alarm instead of the Warning.
        Locale.setDefault(Locale.CHINESE);
        AlarmStateView alarm = replay(2);
        assertEquals("Mandown", text(alarm, R.id.micro));
        assertEquals("Alarm", text(alarm, R.id.gd));
        assertTrue(lastEvent().attributes.containsKey("Man Down Alarm"));
    }

    @Test
    public void aFullDatalogAndAQuietReplayShowTheNormalReadings() {
        // Positions 12 and 23 are both expected to leave the normal readings shown: 0, 0.0, 0 and
        // 20.9.
        for (int position : new int[]{12, 23}) {
            AlarmStateView view = replay(position);
            assertEquals(" 0  ", text(view, R.id.digit1));
            assertEquals("0.0 ", text(view, R.id.digit2));
            assertEquals(" 0  ", text(view, R.id.digit4));
            assertEquals("20.9", text(view, R.id.digit5));
        }
    }

    @Test
    @Config(qualifiers = "zh")
    public void underChineseARowNamesTheAlarmItReplays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.openRow(main, 2);
        ListView alarms = (ListView) main.findViewById(R.id.alarm_list);
        alarms.performItemClick(alarms.getChildAt(3), 3, 3);

        AlarmStateView view = Robolectric.buildActivity(AlarmStateView.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Man Down Warning", text(view, R.id.title));
        assertTrue(lastEvent().attributes.containsKey("Man Down Warning"));
    }

    @Test
    public void upStopsTheReplayAndClosesIt() {
        AlarmStateView view = replay(3);
        wait(700);
        shadowOf(view).clickMenuItem(android.R.id.home);
        assertTrue(view.isFinishing());
        wait(700); // a step already posted still runs once

        // Snapshot after the last posted step has run. If the digit stays the same for another
        // 3000 ms, no further steps are scheduled.
        String shown = text(view, R.id.digit1);
        wait(3000);
        assertEquals(shown, text(view, R.id.digit1));
    }

    @Test
    public void leavingTheComfortBeepEndsItsLoop() {
        AlarmStateView view = replay(25);
        wait(1000);
        view.onBackPressed();
        // 61000 ms covers more than a minute of the comfort beep's loop after leaving. A next task
        // time of zero means nothing is left queued.
        wait(61000);

        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
