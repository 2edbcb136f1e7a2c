/*
 * Checks the know-your-instrument page (4) and the iconography page (5): tapping hotspots shows
 * captions and runs zoom animations, and icons and help icons open other activities. follow
 * consumes the intent the page recorded and builds the activity it names. runAnimations advances
 * the clock so the zoom animations can end before the tests assert.
 */
package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The know-your-instrument and iconography pages, and the help screens they open. */
@RunWith(RobolectricTestRunner.class)
public class PicturePagesTest {

    private static void runAnimations() {
        // 600 ms is the time the tests allow for each zoom animation to run and end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // If nothing was started, next is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void aHotspotShowsItsCaptionAndZoomsAboutIt() {
        MainActivity main = IntroductionTest.openPage(4);
        View picture = main.findViewById(R.id.imageView1);

        // The caption shows at once and the zoom animation starts on the picture. The red circle
        // appears only once the animation has run.
        main.findViewById(R.id.yplus).performClick();

        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_notifytext).getVisibility());
        assertEquals(main.getString(R.string.yplus), text(main, R.id.notifytext));
        assertNotNull(picture.getAnimation());
        runAnimations();
        assertEquals(View.VISIBLE, main.findViewById(R.id.yplus_red_circle).getVisibility());

        // Tapping the picture zooms back out: the circle goes and the hotspot returns.
        picture.performClick();
        runAnimations();
        assertEquals(View.GONE, main.findViewById(R.id.yplus_red_circle).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.yplus).getVisibility());
    }

    @Test
    public void theDisplayZoomsIntoItsSectionsAndTheArrowsGoBack() {
        MainActivity main = IntroductionTest.openPage(4);
        // The display zooms into its own image. Tapping int_gps goes into section two and shows
        // that section's zoom circle.
        main.findViewById(R.id.displayInterface).performClick();
        runAnimations();
        assertEquals(View.VISIBLE, main.findViewById(R.id.internal_img).getVisibility());

        main.findViewById(R.id.int_gps).performClick();
        runAnimations();
        assertEquals(View.VISIBLE, main.findViewById(R.id.section_two).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rc_sectwo_gps_szoom).getVisibility());

        // Tapping the zoomed image leaves the section, and the outer_left arrow goes back to the
        // whole picture.
        main.findViewById(R.id.internal_img).performClick();
        runAnimations();
        assertEquals(View.GONE, main.findViewById(R.id.section_two).getVisibility());
        main.findViewById(R.id.outer_left).performClick();
        runAnimations();
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.internal_img).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void onTheDedicatedLayoutTheDisplayZoomsAfterAZoomedPageIsRebuilt() {
        MainActivity main = IntroductionTest.openPage(4);
        main.findViewById(R.id.yplus).performClick();
        runAnimations();
        ViewPager pager = (ViewPager) main.findViewById(R.id.customviewpager);
        // The jump to page 6 and back, without smooth scrolling, rebuilds page 4 while it is
        // zoomed. The display must still zoom afterwards.
        pager.setCurrentItem(6, false);
        Host.idle();
        pager.setCurrentItem(4, false);
        Host.idle();

        main.findViewById(R.id.displayInterface).performClick();
        runAnimations();
        assertEquals(View.VISIBLE, main.findViewById(R.id.internal_img).getVisibility());
    }

    @Test
    public void anIconOpensItsExplanationAndATapClosesIt() {
        MainActivity main = IntroductionTest.openPage(5);
        // An iconography icon opens StatusIndicatorRadioOn with its explanation. Tapping the
        // picture there finishes that activity.
        main.findViewById(R.id.item6).performClick();

        StatusIndicatorRadioOn status = follow(main, StatusIndicatorRadioOn.class);
        assertEquals(main.getString(R.string.status7), text(status, R.id.siTextViewRadioOn));
        status.findViewById(R.id.siRadioOn).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void theHelpIconsOpenTheHelpForTheirPage() {
        MainActivity main = IntroductionTest.openPage(4);
        // Both pages open the same help activity, with different text: know-instrument here and
        // iconography on page 5. A tap anywhere on the help screen finishes it.
        main.findViewById(R.id.helpuserinfo).performClick();
        HelpScreenStatusIndicatorIcon help = follow(main, HelpScreenStatusIndicatorIcon.class);
        assertEquals(main.getString(R.string.help_know_instrument), text(help, R.id.help_text));
        help.findViewById(R.id.help_screen).performClick();
        assertTrue(help.isFinishing());

        ((ViewPager) main.findViewById(R.id.customviewpager)).setCurrentItem(5);
        Host.idle();
        main.findViewById(R.id.helpStatusIndicatorIcon).performClick();
        assertEquals(main.getString(R.string.help_iconography), text(follow(main, HelpScreenStatusIndicatorIcon.class), R.id.help_text));
    }

    @Test
    public void withHelpOnReachingThePicturePageOpensItsHelp() {
        // With help on, reaching page 4 from page 3 starts the help by itself, passing page "0" as
        // an extra.
        RuntimeEnvironment.getApplication().getSharedPreferences("hprefs", 0).edit().putBoolean("show_help", true).commit();
        MainActivity main = IntroductionTest.openPage(3);
        ((ViewPager) main.findViewById(R.id.customviewpager)).setCurrentItem(4);
        Host.idle();

        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpScreenStatusIndicatorIcon.class.getName(), help.getComponent().getClassName());
        assertEquals("0", help.getStringExtra("page"));
    }

    @Test
    public void withHelpOffReachingThePicturePageOpensNothing() {
        MainActivity main = IntroductionTest.openPage(3);
        ((ViewPager) main.findViewById(R.id.customviewpager)).setCurrentItem(4);
        Host.idle();

        // With the preference unset, reaching the page starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
