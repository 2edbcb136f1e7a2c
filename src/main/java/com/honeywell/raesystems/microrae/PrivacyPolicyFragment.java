/*
 * Shows the privacy policy text from the database in a scroll view, with colours taken from the
 * "bprefs" preferences. If no policy row is stored, it starts the refresh service and shows a
 * progress dialog. Later, code holding the static instance calls setPrivacy_policy to fill the
 * text.
 */
package com.honeywell.raesystems.microrae;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;

/**
 * The stored privacy policy. With no policy rows stored it starts DataService, whose onDestroy
 * shows the text through setPrivacy_policy.
 */
public class PrivacyPolicyFragment extends Fragment {
    /**
     * Overwritten on every onCreateView, so it always points at the newest instance's view.
     */
    public static PrivacyPolicyFragment p;
    /**
     * Assigned only when a refresh is started.
     */
    static Dialog progressdialog;
    View rootView;
    TextView policy_text;
    DbHelper dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        p = this;
        dbHelper = new DbHelper(getActivity());
        policy_text = (TextView) rootView.findViewById(R.id.policy);
        ScrollView policy_layout = (ScrollView) rootView.findViewById(R.id.policy_layout);

        SharedPreferences background_prefs = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        // The default is true, so with no stored choice the text is black on white.
        if (background_prefs.getBoolean("show_background", true)) {
            policy_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            policy_text.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
        } else {
            policy_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Black));
            policy_text.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // Zero rows means nothing can be shown yet, so policy_text stays empty until
        // setPrivacy_policy runs.
        if (dbHelper.getPolicyRows() == 0) {
            getContext().startService(new Intent(getActivity(), DataService.class));
            progressdialog = FeedbackAndSignupFragment.showProgressDialog(getActivity());
        } else {
            setPrivacy_policy();
        }
        return rootView;
    }

    public void setPrivacy_policy() {
        // Every "WRAP" marker in the stored text becomes a newline, so "aWRAPb" shows as two
        // lines, "a" and "b".
        policy_text.setText(dbHelper.getPolicyText().replaceAll("WRAP", "\n"));
    }
}
