/*
 * Shows the introduction screen as one scrollable text view. The view is filled from an
 * HTML-formatted string resource and colored black or white from the "show_background" flag in
 * "bprefs", with an analytics event logged on each view creation.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.localytics.android.Localytics;

public class FragmentOverview extends Fragment
{
    TextView intro_text;
    FragmentOverview frag_over;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.introduction, container, false);
        intro_text = (TextView) rootView.findViewById(R.id.intro_text);
        // ScrollingMovementMethod lets the TextView scroll its own content when the text is taller
        // than the view.
        intro_text.setMovementMethod(new ScrollingMovementMethod());
        SharedPreferences prefs_background =getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        Boolean ch_help_main = prefs_background.getBoolean("show_background", true);

        String formattedText = getString(R.string.introduction_text);
        Spanned result;

        // fromHtml turns the markup in the resource into styled spans, so the tags render as
        // formatting instead of showing as literal text.
        result = Html.fromHtml(formattedText);
        intro_text.setText(result);

        Localytics.tagEvent("Overview");
        // A missing preference defaults to true, which gives black text.
        if (ch_help_main)
        {
            intro_text.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
        }
        else
        {
            intro_text.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }

        frag_over=this;

        return rootView;
    }
}
