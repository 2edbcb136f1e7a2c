/*
 * Opens pages of the introduction's pager by tapping children of MainActivity's drawer. Each test
 * then checks the pager position, the static toolbar title, the seven dot indicators, the
 * analytics events and the pages' colours. PicturePagesTest reuses openPage to reach its pages.
 */
package com.honeywell.raesystems.microrae;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.localytics.android.Localytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The introduction's pager, opened from the drawer's children. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {
    /**
     * One dot per page, in page order, so a dot's index is the page index it marks.
     */
    private static final int[] DOTS = {R.id.imgOne, R.id.imgTwo, R.id.imgThree, R.id.imgFour, R.id.imgFive, R.id.imgSix, R.id.imgSeven};

    /** Opens MainActivity and taps the introduction's child `child` in the drawer. */
    static MainActivity openPage(int child) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView rows = (ExpandableListView) main.findViewById(R.id.drawerList);
        // Group 1 holds the introduction's children. It must be expanded and laid out before its
        // rows exist as child views.
        rows.expandGroup(1);
        Host.idle();
        // The expanded list numbers groups and children together, so the child index is converted
        // to a flat position. For example, if only group 1 is expanded, child 3 sits at flat 5
        // (groups 0 and 1, then children 0 to 3).
        int flat = rows.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, child));
        // getChildAt takes the flat position, which matches the row only while the list is
        // scrolled to its top.
        rows.performItemClick(rows.getChildAt(flat), flat, child);
        Host.idle();
        return main;
    }

    private static int markedDot(MainActivity main) {
        List<Integer> marked = new ArrayList<>();
        for (int i = 0; i < DOTS.length; i++) {
            // The current page's dot is the one drawn white. The assertion below demands exactly
            // one.
            if (((TextView) main.findViewById(DOTS[i])).getCurrentTextColor() == Color.WHITE) {
                marked.add(i);
            }
        }
        assertEquals(1, marked.size());
        return marked.get(0);
    }

    @Test
    public void aChildOpensItsPageAndASwipeMovesTitleAndDot() {
        // Localytics.getEvents() keeps every event. Counting it first lets the test look only at
        // events tagged during this test.
        int before = Localytics.getEvents().size();
        MainActivity main = openPage(3);
        ViewPager pager = (ViewPager) main.findViewById(R.id.customviewpager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(main.getString(R.string.child_num3), MainActivity.toolbar_title.getText().toString());
        assertEquals(3, markedDot(main));

        // setCurrentItem stands in for a swipe. Idling runs the page-change handling that updates
        // the title and dots.
        pager.setCurrentItem(1);
        Host.idle();

        assertEquals(main.getString(R.string.child_num1), MainActivity.toolbar_title.getText().toString());
        assertEquals(1, markedDot(main));
        List<String> tagged = new ArrayList<>();
        // Both event names must appear among the new events, though their order is not checked.
        for (Localytics.Event event : Localytics.getEvents().subList(before, Localytics.getEvents().size())) {
            tagged.add(event.name);
        }
        assertTrue(tagged.contains("Optional Accessories"));
        assertTrue(tagged.contains("Key Feature"));
    }

    @Test
    public void theSpecificationsPageListsItsRowsInAlternatingColours() {
        MainActivity main = openPage(6);
        ListView rows = (ListView) main.findViewById(R.id.instrument_list);

        // The specifications list holds 23 rows.
        assertEquals(23, rows.getCount());
        // A null convertView makes the adapter build a fresh row each time.
        View first = rows.getAdapter().getView(0, null, rows);
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals(main.getString(R.string.spec_size), ((TextView) first.findViewById(R.id.instrument)).getText().toString());
        // Row 0 is light blue and row 1 white, which is the alternation the test name refers to.
        assertEquals(main.getResources().getColor(R.color.light_blue), ((android.graphics.drawable.ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.WHITE, ((android.graphics.drawable.ColorDrawable) second.getBackground()).getColor());
    }

    @Test
    public void aBlackBackgroundTurnsThePagesTextWhite() {
        // The activity is built without setup only to reach the application context.
        // show_background false selects the black background, and it must be stored before
        // openPage creates the page.
        Robolectric.buildActivity(MainActivity.class).get().getApplicationContext()
                .getSharedPreferences("bprefs", 0).edit().putBoolean("show_background", false).commit();
        MainActivity main = openPage(0);

        assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.intro_text)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.scrollable_section_tv1)).getCurrentTextColor());
    }
}
