/*
 * Tests the glossary list and its Description screen, the privacy policy's text, and the refresh
 * that DataService runs. Host.launch opens the app with stored data from the stub server.
 * withNoData opens it with nothing stored, so opening a row starts the service, and
 * Host.runDataService lets it finish and call back into the waiting screen. The last test swaps
 * the stub for partial servers to check that a failed refresh leaves the stored counts unchanged.
 */
package com.honeywell.raesystems.microrae;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import apiserver.StubApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The glossary with its Description, and the privacy policy, from their drawer rows. */
@RunWith(RobolectricTestRunner.class)
public class GlossaryTest {
    @Rule
    public final Host.StubServer api = new Host.StubServer();


    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aGlossaryItemOpensItsDescription() throws Exception {
        MainActivity main = Host.launch();
        Host.openRow(main, 3);
        ListView list = (ListView) main.findViewById(R.id.glossary_list);
        // The stub's data has five glossary items, and "STEL" is the third.
        assertEquals(5, list.getCount());
        assertEquals("STEL", list.getItemAtPosition(2));

        // Clicking position 2 sends that item's name and id. The opened Description shows its
        // heading and description from them.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Description.class.getName(), opened.getComponent().getClassName());
        Description description = Robolectric.buildActivity(Description.class, opened).setup().get();

        assertEquals("STEL", text(description, R.id.headings));
        assertEquals("Short-Term Exposure Limit: the average exposure over 15 minutes.", text(description, R.id.description_glossary));
    }

    @Test
    public void thePrivacyPolicyKeepsItsLineBreaks() throws Exception {
        MainActivity main = Host.launch();
        Host.openRow(main, 5);

        // The three expected lines are separated by newline characters.
        assertEquals("Privacy policy\nWe keep the answers that you send with the feedback form, and only to reply to you and to improve the instrument.\nWe share them with no one.",
                text(main, R.id.policy));
    }

    private static MainActivity withNoData() {
        // Built directly instead of through Host.launch, so there are no glossary or policy rows
        // and opening a row starts the refresh.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSharedPreferences("deprefs", 0).edit().putString("default_language", "en").commit();
        return main;
    }

    @Test
    public void withNoDataTheGlossaryFillsItselfWhenTheRefreshEnds() throws Exception {
        MainActivity main = withNoData();
        Host.openRow(main, 3);
        // The service's run ends by calling back into the waiting fragment, which then fills its
        // list.
        Host.runDataService();

        assertEquals(5, ((ListView) main.findViewById(R.id.glossary_list)).getCount());
    }

    @Test
    public void withNoDataThePolicyShowsItselfWhenTheRefreshEnds() throws Exception {
        MainActivity main = withNoData();
        Host.openRow(main, 5);
        Host.runDataService();

        assertEquals("Privacy policy", text(main, R.id.policy).split("\n")[0]);
    }

    /** No server, a failed glossary or feedback request, or the server's error flag: the refresh stops, the rows stay. */
    @Test
    public void aFailedRefreshStopsAndKeepsTheStoredData() throws Exception {
        MainActivity main = Host.launch();
        DbHelper db = new DbHelper(main);
        // Read from the system property so each replacement server listens on the same port and
        // path that the app requests.
        URI address = URI.create(System.getProperty("microrae.api"));
        api.server.stop();
        // null means no server at all. The other entries add policy, then an empty glossary, then
        // empty questions, each wrapped under MicroRAE and en below.
        for (String data : new String[]{null, "{policy: 'P'}", "{policy: 'P', glossary: []}", "{policy: 'P', glossary: [], questions: []}"}) {
            StubApiServer server = data == null ? null : new StubApiServer(new JSONObject("{MicroRAE: {en: " + data + "}}"), address.getPort(), address.getPath());
            main.startService(new Intent(main, DataService.class));
            Host.runDataService();
            // Stopped after every round so the next server can bind the same port.
            if (server != null) {
                server.stop();
            }
            // The data string is the failure message, so a failing round names its case; the
            // no-server case prints "null". The counts 5, 1 and 1 are the ones Host.launch stored.
            assertEquals(data, 5, db.getGlossaryRows());
            assertEquals(data, 1, db.getFeedbackRows());
            assertEquals(data, 1, db.getPolicyRows());
        }
    }
}
