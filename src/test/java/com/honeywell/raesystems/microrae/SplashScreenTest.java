/*
 * Checks when SplashScreen starts DataService. Each case writes a stored language to deprefs and a
 * date pair to the database, runs the splash, and reads the next started service, which is null
 * when the data is kept. Age is measured in days before today, and 15 days is the first age that
 * starts a refresh.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** SplashScreen's rule for refreshing the database. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Stores data dated `daysAgo` days before today, as DataService would, and runs the splash. */
    private Intent refreshAfterStoring(int daysAgo, String storedLanguage) {
        Context app = RuntimeEnvironment.getApplication();
        // The stored language is compared with the one the splash uses. A different value also
        // starts a refresh.
        app.getSharedPreferences("deprefs", Context.MODE_PRIVATE).edit().putString("default_language", storedLanguage).commit();
        DbHelper db = new DbHelper(app);
        db.insertFeedbackQuestions("{}");
        // Dates are written as dd-MMM-yyyy strings: the stored day, then the day 15 after it. With
        // daysAgo 15, the second date is today.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar stored = Calendar.getInstance();
        stored.add(Calendar.DATE, -daysAgo);
        Calendar fifteen = (Calendar) stored.clone();
        fifteen.add(Calendar.DATE, 15);
        db.insertDate(df.format(stored.getTime()), df.format(fifteen.getTime()));
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Returns null when the splash starts no service.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void dataFromTodayOrWithinFifteenDaysIsKept() {
        assertNull(refreshAfterStoring(0, "en"));
        // Data 14 days old is still kept.
        assertNull(refreshAfterStoring(14, "en"));
    }

    @Test
    public void olderDataIsRefreshed() {
        assertEquals(DataService.class.getName(), refreshAfterStoring(15, "en").getComponent().getClassName());
    }

    @Test
    public void aChangedLanguageRefreshes() {
        // Data stored today with the language de starts DataService, while the same data with en
        // is kept.
        assertEquals(DataService.class.getName(), refreshAfterStoring(0, "de").getComponent().getClassName());
    }
}
