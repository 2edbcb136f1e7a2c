package com.honeywell.raesystems.microrae;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ExpandableListView;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;
import com.localytics.android.Localytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.StubApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start, the data refresh and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubApiServer server;

    @Before
    public void startServer() throws Exception {
        server = StubApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchRefreshesTheDataAndOpensTheDrawerScreen() throws Exception {
        MainActivity main = Host.launch();

        assertSame(RuntimeEnvironment.getApplication(), Localytics.getIntegratedApplication());
        DbHelper db = new DbHelper(main);
        assertEquals(1, db.getPolicyRows());
        assertTrue(db.getPolicyText().startsWith("Privacy policyWRAPWe keep"));
        assertEquals(5, db.getGlossaryRows());
        assertEquals("Lower Explosive Limit: the lowest concentration of a gas in air that can burn.", db.getdescription("11"));
        assertEquals(3, db.getFeedbackRows());
        assertTrue(db.getAllFeedbackQuestions().contains("How do you use the instrument?"));
        assertNotNull(db.getDate());
        assertEquals("Home", MainActivity.toolbar_title.getText().toString());
    }

    @Test
    public void aDrawerRowShowsItsScreen() throws Exception {
        MainActivity main = Host.launch();
        ExpandableListView rows = (ExpandableListView) main.findViewById(R.id.drawerList);

        rows.performItemClick(rows.getChildAt(3), 3, 3);
        Host.idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        assertTrue(shown instanceof Glossary);
        assertEquals("Glossary", MainActivity.toolbar_title.getText().toString());
    }
}
