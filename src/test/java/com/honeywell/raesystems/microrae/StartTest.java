/*
 * Robolectric tests that launch MainActivity through Host while a Host.StubServer rule is in
 * place, then check what the first start left behind (database rows, the application given to
 * Localytics and the toolbar title) and that clicking a drawer row swaps the fragment shown in the
 * container.
 */
package com.honeywell.raesystems.microrae;

import android.support.v4.app.Fragment;
import android.widget.ExpandableListView;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;
import com.localytics.android.Localytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start, the data refresh and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit builds a new StartTest for each test method, so each test gets its own rule instance.
     */
    @Rule
    public final Host.StubServer api = new Host.StubServer();

    @Test
    public void firstLaunchRefreshesTheDataAndOpensTheDrawerScreen() throws Exception {
        MainActivity main = Host.launch();

        // The Localytics class only records the application passed to autoIntegrate, so this
        // identity check shows that the app handed over its own Application.
        assertSame(RuntimeEnvironment.getApplication(), Localytics.getIntegratedApplication());
        DbHelper db = new DbHelper(main);
        assertEquals(1, db.getPolicyRows());
        assertTrue(db.getPolicyText().startsWith("Privacy policyWRAPWe keep"));
        assertEquals(5, db.getGlossaryRows());
        assertEquals("Lower Explosive Limit: the lowest concentration of a gas in air that can burn.", db.getdescription("11"));
        assertEquals(1, db.getFeedbackRows());
        assertTrue(db.getAllFeedbackQuestions().contains("How do you use the instrument?"));
        assertNotNull(db.getDate());
        // toolbar_title is read as a static field of MainActivity rather than through the launched
        // instance.
        assertEquals("Home", MainActivity.toolbar_title.getText().toString());
    }

    @Test
    public void aDrawerRowShowsItsScreen() throws Exception {
        MainActivity main = Host.launch();
        ExpandableListView rows = (ExpandableListView) main.findViewById(R.id.drawerList);

        // This clicks the fourth visible child with position 3 and id 3, which the test expects to
        // be the Glossary row, so reordering the drawer rows breaks it.
        rows.performItemClick(rows.getChildAt(3), 3, 3);
        Host.idle();

        // The fragment is looked up after idling because fragment transactions are applied
        // asynchronously.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        assertTrue(shown instanceof Glossary);
        assertEquals("Glossary", MainActivity.toolbar_title.getText().toString());
    }
}
