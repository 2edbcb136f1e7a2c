/*
 * Shows the industries page, logs an analytics visit, and colours nine text views from the
 * "show_background" preference: black when it is true or unset, white when it is false. Everything
 * runs once per onCreateView, with the views looked up from the industries layout and coloured
 * before the root view is returned.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.localytics.android.Localytics;

public class FragmentIndustries extends Fragment
{
	/**
	 * Nine text views from the industries layout; each is coloured exactly once per onCreateView,
	 * in one of the two branches below.
	 */
	TextView tv12,tv13,tv14,tv15,tv16,tv17,tv18,tv19,tv20;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.industries, container, false);

		// Sent on each view creation, so rebuilding the page after navigating away logs the visit
		// again.
		Localytics.tagEvent("Industries");

		tv12 = (TextView) rootView.findViewById(R.id.scrollable_section_tv12);
		tv13 = (TextView) rootView.findViewById(R.id.scrollable_section_tv13);
		tv14 = (TextView) rootView.findViewById(R.id.scrollable_section_tv14);
		tv15 = (TextView) rootView.findViewById(R.id.scrollable_section_tv15);
		tv16 = (TextView) rootView.findViewById(R.id.scrollable_section_tv16);
		tv17 = (TextView) rootView.findViewById(R.id.scrollable_section_tv17);
		tv18 = (TextView) rootView.findViewById(R.id.scrollable_section_tv18);
		tv19 = (TextView) rootView.findViewById(R.id.scrollable_section_tv19);
		tv20 = (TextView) rootView.findViewById(R.id.scrollable_section_tv20);

		// An unset key reads as true, giving black text, the same default
		// the other pages use.
		Boolean ch_help_main = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE).getBoolean("show_background",true);

		// Both branches set all nine views, so the layout's own text colour never shows through
		// whichever way the preference reads.
		if (ch_help_main) {

			tv12.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv13.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv14.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv15.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv16.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv17.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv18.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv19.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
			tv20.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));


		}
		else
		{
			tv12.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv13.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv14.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv15.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv16.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv17.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv18.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv19.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
			tv20.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
		}


		return rootView;
	}

}
