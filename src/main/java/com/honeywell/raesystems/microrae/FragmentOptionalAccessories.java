/*
 * Builds the optional-accessories screen by inflating a fixed layout, logging an analytics event,
 * recoloring text and separator lines, and showing or hiding two sections. Text and separator
 * colors are chosen together from the "show_background" flag in the "bprefs" preferences, so text
 * and dividers share one color: black when the flag is true or absent, white otherwise. The
 * device's default language then decides whether the multiple-charging-options block, its first
 * separator and the product CD block appear. All of this happens in onCreateView, so a change to
 * the preference or the locale takes effect only when the view is next created.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.localytics.android.Localytics;

import java.util.Locale;

public class FragmentOptionalAccessories extends Fragment {
    /**
     * View references filled in by onCreateView; they are null until it runs and afterwards point
     * at views of the most recently inflated layout.
     */
    TextView tv22,tv23,tv24,tv25,tv26,tv27;
    TextView trawel_charger,ac_dapter,comm_cable,calib_adapter,product_cd;
    View separator_one,separator_two,separator_three,separator_four,separator_five,separator_six,separator_seven,separator_eight,separator_nine;
    LinearLayout multiple_charging_options_image,multiple_charging_options,ll_product_cd_text,ll_product_cd_image;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.optional_accessories, container, false);

        // One event is logged each time the view is created, so coming back to this page after its
        // view was destroyed logs it again.
        Localytics.tagEvent("Optional Accessories");

        tv22 = (TextView) rootView.findViewById(R.id.scrollable_section_tv22);
        tv23 = (TextView) rootView.findViewById(R.id.scrollable_section_tv23);

        ll_product_cd_text = (LinearLayout) rootView.findViewById(R.id.ll_product_cd_text);
        ll_product_cd_image = (LinearLayout) rootView.findViewById(R.id.ll_product_cd_image);

        multiple_charging_options_image = (LinearLayout) rootView.findViewById(R.id.multiple_charging_options_image);
        multiple_charging_options = (LinearLayout) rootView.findViewById(R.id.multiple_charging_options);

        tv24 = (TextView) rootView.findViewById(R.id.scrollable_section_tv24);
        tv25 = (TextView) rootView.findViewById(R.id.scrollable_section_tv25);

        trawel_charger = (TextView) rootView.findViewById(R.id.txt_travel_charger);
        ac_dapter = (TextView) rootView.findViewById(R.id.txt_ac_adapter);
        calib_adapter = (TextView) rootView.findViewById(R.id.txt_calibration_adapter);
        comm_cable = (TextView) rootView.findViewById(R.id.txt_communication_cable);
        product_cd = (TextView) rootView.findViewById(R.id.txt_product_cd);

        tv26 = (TextView) rootView.findViewById(R.id.scrollable_section_tv26);
        tv27 = (TextView) rootView.findViewById(R.id.scrollable_section_tv27);
        separator_one = (View) rootView.findViewById(R.id.separator_one);
        separator_three = (View) rootView.findViewById(R.id.separator_two);
        separator_two = (View) rootView.findViewById(R.id.separator_three);

        separator_four = (View) rootView.findViewById(R.id.separator_four);
        separator_five = (View) rootView.findViewById(R.id.separator_five);
        separator_six = (View) rootView.findViewById(R.id.separator_six);
        separator_seven = (View) rootView.findViewById(R.id.separator_seven);
        separator_eight = (View) rootView.findViewById(R.id.separator_eight);
        separator_nine = (View) rootView.findViewById(R.id.separator_nine);

        // The flag is read again on every view creation, and a missing key defaults to true, which
        // takes the black branch.
        SharedPreferences prefs_background =getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        Boolean ch_help_main = prefs_background.getBoolean("show_background", true);
        // Both branches color every text view and every separator looked up above, and they must
        // stay in step: a view set in only one branch keeps its layout color whenever the other
        // branch runs.
        if(ch_help_main)
        {
            tv22.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            tv23.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            tv24.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            tv25.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            tv26.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            tv27.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            trawel_charger.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            product_cd.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            ac_dapter.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            comm_cable.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            calib_adapter.setTextColor(ContextCompat.getColor(getContext(),R.color.Black));
            // Separators take the color resource id directly as their background, whereas the text
            // views above need the color int resolved through ContextCompat.getColor.
            separator_one.setBackgroundResource(R.color.Black);
            separator_two.setBackgroundResource(R.color.Black);
            separator_three.setBackgroundResource(R.color.Black);
            separator_four.setBackgroundResource(R.color.Black);
            separator_five.setBackgroundResource(R.color.Black);
            separator_six.setBackgroundResource(R.color.Black);
            separator_seven.setBackgroundResource(R.color.Black);
            separator_eight.setBackgroundResource(R.color.Black);
            separator_nine.setBackgroundResource(R.color.Black);
        }
        else {
            tv22.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv23.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv24.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv25.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv26.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tv27.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            trawel_charger.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            ac_dapter.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            comm_cable.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            product_cd.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            calib_adapter.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            separator_one.setBackgroundResource(R.color.white);
            separator_two.setBackgroundResource(R.color.white);
            separator_three.setBackgroundResource(R.color.white);
            separator_four.setBackgroundResource(R.color.white);
            separator_five.setBackgroundResource(R.color.white);
            separator_six.setBackgroundResource(R.color.white);
            separator_seven.setBackgroundResource(R.color.white);
            separator_eight.setBackgroundResource(R.color.white);
            separator_nine.setBackgroundResource(R.color.white);

        }


        // getLanguage gives the bare language code, so Chinese locales with any region, such as
        // zh_CN and zh_TW, all match "zh" and hide these sections. equalsIgnoreCase also accepts
        // the code in a different case.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh"))
        {
            // GONE, not INVISIBLE, takes the blocks out of layout so they leave no empty space.
            // separator_one is hidden together with the charging-options block.
            multiple_charging_options_image.setVisibility(View.GONE);
            multiple_charging_options.setVisibility(View.GONE);
            separator_one.setVisibility(View.GONE);

            ll_product_cd_text.setVisibility(View.GONE);
            ll_product_cd_image.setVisibility(View.GONE);

        }
        else {
            // VISIBLE is set explicitly rather than left to the layout default, so the result
            // depends only on the current locale.
            multiple_charging_options_image.setVisibility(View.VISIBLE);
            multiple_charging_options.setVisibility(View.VISIBLE);
            separator_one.setVisibility(View.VISIBLE);

            ll_product_cd_text.setVisibility(View.VISIBLE);
            ll_product_cd_image.setVisibility(View.VISIBLE);
        }


        return rootView;
    }
}
