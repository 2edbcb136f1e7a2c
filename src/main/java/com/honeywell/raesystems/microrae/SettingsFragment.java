/*
 * Shows three user settings: a help checkbox, a vibrate checkbox and a black-or-white background
 * choice. Each is kept in its own private SharedPreferences file (hprefs, vprefs, bprefs) under a
 * single boolean key. onCreateView finds the views, hides MainActivity's toolbar buttons, and
 * attaches listeners that write through the three save helpers. It then reads the stored values
 * back to set the controls and colours. The background key stores true for white and false for
 * black. Both the click handlers and the restore step paint the same six text views so their text
 * stays readable on the chosen background.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsFragment extends Fragment {
    RelativeLayout fragment_setting;
    CheckBox c_help, c_vibrate;
    RadioButton rb_background_black,rb_background_white;
    Context context;
    TextView tv_help3,tv_help_desc,tv_vibrate_desc,tv_choose_background;
    /**
     * Each flag is set to true by the matching click handler, and nothing in this fragment resets
     * it.
     */
    Boolean back_color_setting_black = false;
    Boolean back_color_setting_white = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        //Change the background
        fragment_setting = (RelativeLayout) rootView.findViewById(R.id.fragment_setting);
        //Checkbxes
        c_help = (CheckBox)rootView.findViewById(R.id.checkBoxHelp);
        c_vibrate = (CheckBox)rootView.findViewById(R.id.checkBoxVibrate);
        //Hide the toolbar's right and left buttons
        MainActivity.toolbar_right.setVisibility(View.INVISIBLE);
        MainActivity.toolbar_left.setVisibility(View.INVISIBLE);
        //Textview
        tv_help3=(TextView)rootView.findViewById(R.id.help3);
        tv_help_desc=(TextView)rootView.findViewById(R.id.help_desc);
        tv_vibrate_desc=(TextView)rootView.findViewById(R.id.vibrate_desc);
        tv_choose_background=(TextView)rootView.findViewById(R.id.choose_background);

        // RadioButton
        rb_background_black=(RadioButton)rootView.findViewById(R.id.radio_background_black);
        rb_background_white=(RadioButton)rootView.findViewById(R.id.radio_background_white);
        // The context is cached here because the click handlers below use it for colour lookups
        // after onCreateView has returned.
        context= getContext();
        //Change the backgound to white
        rb_background_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler unchecks the other radio button itself so that only one of the two
                // shows as checked.
                rb_background_black.setChecked(false);
                back_color_setting_white=true;
                // A value of true under show_background means white, and the restore step below
                // reads it the same way.
                saveInSpBackground("show_background",true);
                SettingsFragment.this.fragment_setting.setBackgroundColor
                        (ContextCompat.getColor(getContext() , R.color.white));
                rb_background_black.setChecked(false);
                rb_background_white.setChecked(true);
                //Set Text color
                tv_help3.setTextColor(ContextCompat.getColor(context, R.color.Black));
                tv_help_desc.setTextColor(ContextCompat.getColor(context, R.color.Black));
                tv_vibrate_desc.setTextColor(ContextCompat.getColor(context, R.color.Black));
                tv_choose_background.setTextColor(ContextCompat.getColor(context, R.color.Black));
                rb_background_white.setTextColor(ContextCompat.getColor(context, R.color.Black));
                rb_background_black.setTextColor(ContextCompat.getColor(context, R.color.Black));
            }
        });
        //Change the background to black
        rb_background_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_background_white.setChecked(false);
                back_color_setting_black = true;
                saveInSpBackground("show_background", false);
                SettingsFragment.this.fragment_setting.setBackgroundColor(ContextCompat.getColor(getContext() , R.color.Black));
                tv_help3.setTextColor(ContextCompat.getColor(context, R.color.white));
                tv_help_desc.setTextColor(ContextCompat.getColor(context, R.color.white));
                tv_vibrate_desc.setTextColor(ContextCompat.getColor(context, R.color.white));
                tv_choose_background.setTextColor(ContextCompat.getColor(context, R.color.white));
                rb_background_white.setTextColor(ContextCompat.getColor(context, R.color.white));
                rb_background_black.setTextColor(ContextCompat.getColor(context, R.color.white));
                rb_background_black.setChecked(true);
                rb_background_white.setChecked(false);
            }
        });
        // Each toggle is written as soon as it changes, so the stored value follows the box with
        // no separate save step.
        c_help.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    saveInSpHelp("show_help",true);
                } else {
                    saveInSpHelp("show_help",false);
                }
            }
        });
        c_vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    saveInSpVibrate("show_vibrate", true);
                } else {
                    saveInSpVibrate("show_vibrate",false);
                }
            }
        });
       //Restore the saved settings
        Boolean ch_help = getActivity().getSharedPreferences("hprefs", Context.MODE_PRIVATE)
                .getBoolean("show_help",false);
        // show_help defaults to false, so help starts unchecked until the user turns it on. The
        // listeners are already attached, so setChecked here fires them whenever it changes the
        // state, and they write the same value back to hprefs.
        if (ch_help){
            c_help.setChecked(true);
        } else {
            c_help.setChecked(false);
        }
        // show_vibrate defaults to true, so vibrate starts checked when nothing has been stored
        // yet.
        Boolean ch_vibrate = getActivity().getSharedPreferences("vprefs", Context.MODE_PRIVATE)
                .getBoolean("show_vibrate",true);
        if (ch_vibrate){
            c_vibrate.setChecked(true);
        }
        else {
            c_vibrate.setChecked(false);
        }
        // show_background defaults to true, so white is shown when nothing has been stored yet.
        // setChecked on a radio button does not trigger the OnClickListeners above, so restoring
        // here does not rewrite bprefs.
        Boolean rb_background = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE)
                .getBoolean("show_background",true);
        if (rb_background){
            rb_background_black.setChecked(false);
            rb_background_white.setChecked(true);
            SettingsFragment.this.fragment_setting.setBackgroundColor(ContextCompat.getColor(getContext() , R.color.white));

            tv_help3.setTextColor(ContextCompat.getColor(context, R.color.Black));
            tv_help_desc.setTextColor(ContextCompat.getColor(context, R.color.Black));
            tv_vibrate_desc.setTextColor(ContextCompat.getColor(context, R.color.Black));
            tv_choose_background.setTextColor(ContextCompat.getColor(context, R.color.Black));
            rb_background_white.setTextColor(ContextCompat.getColor(context, R.color.Black));
            rb_background_black.setTextColor(ContextCompat.getColor(context, R.color.Black));
        } else {
            // This is the black branch: white text on a black background, the same result as the
            // black click handler.
            SettingsFragment.this.fragment_setting.setBackgroundColor(ContextCompat.getColor(getContext() , R.color.Black));

            tv_help3.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_help_desc.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_vibrate_desc.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_choose_background.setTextColor(ContextCompat.getColor(context, R.color.white));
            rb_background_white.setTextColor(ContextCompat.getColor(context, R.color.white));
            rb_background_black.setTextColor(ContextCompat.getColor(context, R.color.white));
            rb_background_black.setChecked(true);
            rb_background_white.setChecked(false);
        }
        return rootView;
    }

    /**
     * The three save helpers differ only in the preferences file they use. commit writes
     * synchronously on the calling thread, which here is the UI thread, and its boolean result is
     * ignored.
     */
    private void saveInSpHelp(String key, boolean value) {
        SharedPreferences prefs = getActivity().getSharedPreferences("hprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private void saveInSpVibrate(String key, boolean value) {
        SharedPreferences prefs = getActivity().getSharedPreferences("vprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();

    }
    private void saveInSpBackground(String key, boolean value) {
        SharedPreferences prefs = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();

    }
}
