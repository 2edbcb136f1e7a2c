/*
 * Tests the feedback form opened from drawer row 4, against the stub API server that the rule
 * starts for each test. Sending runs away from the main thread, so toast polls in real time while
 * idling the main looper until a toast appears. Checks compare the alert dialog's text, the toast,
 * and the JSON bodies the stub recorded. Two tests change the stored data or the network and open
 * the row again to reach other start-up paths.
 */
package com.honeywell.raesystems.microrae;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback form, opened from its drawer row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Each test gets its own stub server. api.server.getSubmissions lists the JSON bodies it
     * accepted.
     */
    @Rule
    public final Host.StubServer api = new Host.StubServer();
    private MainActivity main;

    @Before
    public void openTheForm() throws Exception {
        main = Host.launch();
        Host.openRow(main, 4);
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Only the newest dialog is read, so this assumes the validation alert is the last one shown.
     */
    private String alertText() {
        Dialog alert = ShadowDialog.getLatestDialog();
        return ((TextView) alert.findViewById(R.id.please_enter)).getText().toString();
    }

    /** Sends and waits for the stub's answer; returns the toast shown. */
    private String send() throws InterruptedException {
        view(R.id.buttonSend).performClick();
        return toast();
    }

    /**
     * Waits at most 20000 ms of real time, idling the looper every 20 ms. If no toast appears by
     * then it returns null, and the caller's assertEquals fails.
     */
    private static String toast() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Host.idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aFilledFormReachesTheServer() throws Exception {
        assertEquals("How do you use the instrument?", ((TextView) view(R.id.feedbackQues1)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.Feedback1other).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.editTextFeedback3Ans2).getVisibility());
        // The custom field built from the stub's data gets view id 0. Its hint is the field's
        // name, and the value typed below is sent under the key "phone".
        EditText phone = (EditText) view(0);
        assertEquals("Phone Number", phone.getHint().toString());

        // The second answer of the first question is sent as answer1 "Leak detection", together
        // with the question's text.
        view(R.id.radioFeedback1Ans2).performClick();
        view(R.id.cb_accept_privacy_policy).performClick();
        type(R.id.edit_email, "ann@example.com");
        phone.setText("555 0100");

        assertEquals(main.getString(R.string.feedback_sent), send());
        assertEquals(1, api.server.getSubmissions().size());
        JSONObject sent = api.server.getSubmissions().get(0);
        assertEquals("Leak detection", sent.getString("answer1"));
        assertEquals("How do you use the instrument?", sent.getString("question1"));
        assertEquals("ann@example.com", sent.getString("email"));
        assertEquals("555 0100", sent.getString("phone"));
        // A field left blank is still sent, as an empty string.
        assertEquals("", sent.getString("city"));
        // After a successful send the form clears its fields.
        assertEquals("", ((EditText) view(R.id.edit_email)).getText().toString());
    }

    @Test
    public void sendingNeedsThePolicyAccepted() {
        // Sending without ticking the policy box is stopped by an alert, so nothing reaches the
        // stub.
        view(R.id.buttonSend).performClick();

        assertEquals(main.getString(R.string.agree_privacy_policy), alertText());
        assertTrue(api.server.getSubmissions().isEmpty());
    }

    @Test
    public void anInvalidEmailIsRefused() {
        view(R.id.cb_accept_privacy_policy).performClick();
        // The address has no part after the domain's dot, so it is refused before any request is
        // made.
        type(R.id.edit_email, "ann@example");
        view(R.id.buttonSend).performClick();

        assertEquals(main.getString(R.string.valid_email), alertText());
        assertTrue(api.server.getSubmissions().isEmpty());
    }

    @Test
    public void aRefusedSubmissionAsksToTryAgain() throws Exception {
        // An empty default_language leads to a request the stub does not record. The form then
        // shows the retry toast.
        main.getSharedPreferences("deprefs", 0).edit().putString("default_language", "").commit();
        view(R.id.cb_accept_privacy_policy).performClick();

        assertEquals("Please try again later ", send());
        assertTrue(api.server.getSubmissions().isEmpty());
    }

    @Test
    public void withNoDataAndNoNetworkTheAlertLeadsBackToTheStart() {
        // With no feedback rows and no active network, opening row 4 again can neither read stored
        // questions nor fetch them.
        new DbHelper(main).deleteAllFeedbackRows();
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        Host.openRow(main, 4);

        assertEquals(main.getString(R.string.internet_connection), alertText());
        // The alert's OK button starts MainActivity again.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheFormBeforeTheAnswerStillTellsThatItWasSent() throws Exception {
        view(R.id.cb_accept_privacy_policy).performClick();
        view(R.id.buttonSend).performClick();
        ExpandableListView rows = (ExpandableListView) view(R.id.drawerList);
        // Clicking drawer row 3 replaces the form with the glossary while the request is still
        // pending. executePendingTransactions makes that replacement happen before the toast is
        // awaited.
        rows.performItemClick(rows.getChildAt(3), 3, 3);
        main.getSupportFragmentManager().executePendingTransactions();

        assertEquals(main.getString(R.string.feedback_sent), toast());
        assertEquals(1, api.server.getSubmissions().size());
    }

    @Test
    public void storedDataWithoutQuestionsStillOpensTheForm() {
        DbHelper db = new DbHelper(main);
        db.deleteAllFeedbackRows();
        // "{}" stores feedback data with no questions. The form must still open with its own
        // fields.
        db.insertFeedbackQuestions("{}");
        Host.openRow(main, 4);

        assertEquals(View.VISIBLE, view(R.id.edit_name).getVisibility());
    }
}
