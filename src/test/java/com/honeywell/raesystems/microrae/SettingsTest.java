/*
 * Opens the settings screen from drawer row 6 and checks its default choices. It then checks that
 * a choice made there changes the alarm list on row 2 and is still set when settings reopens, with
 * help stored under show_help in hprefs.
 */
package com.honeywell.raesystems.microrae;

import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen, from its drawer row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {


    private static boolean checked(MainActivity main, int id) {
        // CompoundButton covers both the CheckBox and the RadioButton ids.
        return ((android.widget.CompoundButton) main.findViewById(id)).isChecked();
    }

    @Test
    public void choicesAreKeptAndOtherScreensFollowThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.openRow(main, 6);
        main.findViewById(R.id.radio_background_black).performClick();
        ((CheckBox) main.findViewById(R.id.checkBoxHelp)).performClick();

        // After choosing the black background, the alarm list on row 2 is painted R.color.Black.
        Host.openRow(main, 2);
        assertEquals(main.getResources().getColor(R.color.Black),
                ((ColorDrawable) main.findViewById(R.id.alarm_list).getBackground()).getColor());

        // Reopening settings must read the stored choices back, not the defaults.
        Host.openRow(main, 6);
        assertTrue(checked(main, R.id.radio_background_black));
        assertFalse(checked(main, R.id.radio_background_white));
        assertTrue(checked(main, R.id.checkBoxHelp));
        assertTrue(main.getSharedPreferences("hprefs", 0).getBoolean("show_help", false));
    }

    @Test
    public void theFirstOpenShowsTheDefaults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored preferences: help off, vibrate on, white background.
        Host.openRow(main, 6);

        assertFalse(checked(main, R.id.checkBoxHelp));
        assertTrue(checked(main, R.id.checkBoxVibrate));
        assertTrue(checked(main, R.id.radio_background_white));
        assertFalse(((RadioButton) main.findViewById(R.id.radio_background_black)).isChecked());
    }
}
