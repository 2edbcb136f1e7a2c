/*
 * Shows the list of glossary names and opens the Description screen for the tapped row.
 * onCreateView builds the list and picks its colours from the "bprefs" preferences. If the
 * database already holds glossary rows, it fills the list at once. Otherwise it starts the refresh
 * service, keeps a progress dialog in a static field and waits for getGlosaaryData to be called on
 * the static instance. The click handler reads items, so the adapter's rows must stay built from
 * that list in the same order.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.bean.DescriptionBean;
import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import java.util.ArrayList;

/**
 * The glossary's item names. A tap opens Description for the item. With no glossary rows stored
 * it starts DataService, whose onDestroy fills the list through getGlosaaryData.
 */
public class Glossary extends Fragment {
    /**
     * Set on every onCreateView, so it refers to the newest view's fragment. Code with no
     * reference of its own can reach it here to call getGlosaaryData later.
     */
    public static Glossary g;
    /**
     * Assigned only when a refresh is started; this class never dismisses it.
     */
    static Dialog progressdialog;
    View rootView;
    ListView glossary_list;
    DbHelper dbHelper;
    /**
     * Starts empty, so a click before any fill has no row to index.
     */
    ArrayList<DescriptionBean> items = new ArrayList<>();
    /**
     * Chosen once in onCreateView before any adapter exists, then read by every getView call.
     */
    int text_color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_glossary, container, false);
        g = this;
        dbHelper = new DbHelper(getActivity());
        glossary_list = (ListView) rootView.findViewById(R.id.glossary_list);

        SharedPreferences background_prefs = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        // The default is true, so with no stored choice the list gets a white background and black
        // text.
        if (background_prefs.getBoolean("show_background", true)) {
            glossary_list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            text_color = ContextCompat.getColor(getContext(), R.color.Black);
        } else {
            glossary_list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Black));
            text_color = ContextCompat.getColor(getContext(), R.color.white);
        }

        glossary_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Description.class);
                // The position indexes items directly. This only works because getGlosaaryData
                // builds the adapter's names from items in the same order.
                intent.putExtra("name", items.get(position).getName());
                intent.putExtra("id", items.get(position).getId());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        // A count of zero means nothing is stored yet, so the list stays empty until the refresh
        // finishes.
        if (dbHelper.getGlossaryRows() == 0) {
            getContext().startService(new Intent(getActivity(), DataService.class));
            progressdialog = FeedbackAndSignupFragment.showProgressDialog(getActivity());
        } else {
            getGlosaaryData();
        }
        return rootView;
    }

    public void getGlosaaryData() {
        // Replaces the whole list rather than appending to it, so the click handler sees the same
        // rows the new adapter shows.
        items = dbHelper.getAllGlossaryItems();
        ArrayList<String> names = new ArrayList<>();
        for (DescriptionBean item : items) {
            names.add(item.getName());
        }
        glossary_list.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.glossary_row, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates glossary_row or reuses convertView, and the cast requires
                // that layout's root to be a TextView.
                TextView row = (TextView) super.getView(position, convertView, parent);
                // Set on every call because a recycled row may come from anywhere, so the colour
                // must not depend on which view was reused.
                row.setTextColor(text_color);
                return row;
            }
        });
    }
}
