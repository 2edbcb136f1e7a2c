/*
 * Fills the specifications page with heading/description pairs read from string resources and
 * shows them through InstrumentAdapter in a ListView. onCreateView first copies the "show_help"
 * flag from "hprefs" and the "show_background" flag from "bprefs" into fields and logs an
 * analytics event. It then builds the list in a fixed order and attaches the adapter last. The
 * list is rebuilt on every view creation, so the rows appear on screen in exactly the order of the
 * add calls.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.honeywell.raesystems.microrae.adapter.InstrumentAdapter;
import com.honeywell.raesystems.microrae.bean.Instrument;
import com.localytics.android.Localytics;

import java.util.ArrayList;

public class FragmentSpecifications extends Fragment{

    /**
     * Rows handed to the adapter, in display order; each run of onCreateView replaces it with a
     * new list.
     */
    ArrayList<Instrument> instrument;
    Context con;
    ListView inst_list;
    ArrayList<Integer> gridicons;
    int Viewpager_State = 10;
    InstrumentAdapter inst_adapter;
    /**
     * Held as a field so the inflated view stays reachable after onCreateView; it refers to the
     * most recent inflation.
     */
    View rootView;
    /**
     * Copies of the two preference flags taken in onCreateView; as Boolean objects they are null
     * until it runs.
     */
    Boolean flag_help_intro,back_color_intro;
    Boolean flag_remove_help = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.page4, container, false);
        inst_list=(ListView)rootView.findViewById(R.id.instrument_list);

        SharedPreferences prefs_help = getActivity().getSharedPreferences("hprefs", Context.MODE_PRIVATE);

         Localytics.tagEvent("Specifications");

        // This flag defaults to false, unlike show_background, which defaults to true. The help
        // flag therefore reads as off until true has been stored under that key.
        Boolean ch_help = prefs_help.getBoolean("show_help", false);
        gridicons = new ArrayList<Integer>();
        con = getActivity();

        // Together with its else branch, this stores ch_help unchanged in flag_help_intro.
        if(ch_help)
        {
            flag_help_intro=true;
        }
        else
        {
            flag_help_intro=false;
        }

        SharedPreferences prefs_background =getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        Boolean ch_help_intro = prefs_background.getBoolean("show_background", true);
        // Stores the background flag the same way, so back_color_intro is true when the key is
        // missing.
        if(ch_help_intro)
        {
            back_color_intro=true;
        }
        else
        {
            back_color_intro=false;
        }

        flag_remove_help =false;
        Viewpager_State = 2;
        if(flag_help_intro)
        {

        }

        // A fresh list is created each time, so recreating the view does not duplicate rows.
        instrument =new ArrayList<Instrument>();

        // Each entry pairs a heading string with its description. Descriptions wrapped in
        // Html.fromHtml(...).toString() are parsed and then flattened to plain text: tags are
        // dropped and entities decoded, and styling is lost. The other descriptions are used
        // exactly as stored in the resources.
        Instrument inst=new Instrument();
        inst.setInstrument(getResources().getString(R.string.spec_size));
        inst.setDescription(Html.fromHtml(getResources().getString(R.string.spec_size_Description)).toString());
        instrument.add(inst);

        Instrument inst1=new Instrument();
        inst1.setInstrument(getResources().getString(R.string.spec_Weight));
        inst1.setDescription(getResources().getString(R.string.spec_Weight_Description));
        instrument.add(inst1);

        Instrument inst2=new Instrument();
        inst2.setInstrument(getResources().getString(R.string.spec_Sensors));
        inst2.setDescription(getResources().getString(R.string.spec_Sensors_Description));
        instrument.add(inst2);

        Instrument inst3=new Instrument();
        inst3.setInstrument(getResources().getString(R.string.spec_Battery));
        inst3.setDescription(getResources().getString(R.string.spec_Battery_Description));
        instrument.add(inst3);

        Instrument inst4=new Instrument();
        inst4.setInstrument(getResources().getString(R.string.spec_Runningtime));
        inst4.setDescription(Html.fromHtml(getResources().getString(R.string.spec_Runningtime_Description)).toString());
        instrument.add(inst4);

        Instrument inst5=new Instrument();
        inst5.setInstrument(getResources().getString(R.string.spec_DisplayGraphic));
        inst5.setDescription(Html.fromHtml(getResources().getString(R.string.spec_DisplayGraphic_Description)).toString());
        instrument.add(inst5);

        Instrument inst6=new Instrument();
        inst6.setInstrument(getResources().getString(R.string.spec_Keypad));
        inst6.setDescription(getResources().getString(R.string.spec_Keypad_Description));
        instrument.add(inst6);

        Instrument inst7=new Instrument();
        inst7.setInstrument(getResources().getString(R.string.spec_DirectReadout));
        inst7.setDescription(getResources().getString(R.string.spec_DirectReadout_Description));
        instrument.add(inst7);

        Instrument inst8=new Instrument();
        inst8.setInstrument(getResources().getString(R.string.spec_Alarms));
        inst8.setDescription(getResources().getString(R.string.spec_Alarms_Description));
        instrument.add(inst8);

        Instrument inst9=new Instrument();
        inst9.setInstrument(getResources().getString(R.string.spec_Datalogging));
        inst9.setDescription(Html.fromHtml(getResources().getString(R.string.spec_Datalogging_Description)).toString());
        instrument.add(inst9);

        Instrument inst10=new Instrument();
        inst10.setInstrument(getResources().getString(R.string.spec_Communication));
        inst10.setDescription(Html.fromHtml(getResources().getString(R.string.spec_Communication_Description)).toString());
        instrument.add(inst10);

        Instrument inst11=new Instrument();
        inst11.setInstrument(getResources().getString(R.string.spec_WirelessNetwork));
        inst11.setDescription(Html.fromHtml(getResources().getString(R.string.spec_WirelessNetwork_Description)).toString());
        instrument.add(inst11);

        Instrument inst12=new Instrument();
        inst12.setInstrument(getResources().getString(R.string.spec_WirelessRange));
        inst12.setDescription(getResources().getString(R.string.spec_WirelessRange_Description));
        instrument.add(inst12);

        Instrument inst13=new Instrument();
        inst13.setInstrument(getResources().getString(R.string.spec_emcrfi));
        inst13.setDescription(getResources().getString(R.string.spec_emcrfi_Description));
        instrument.add(inst13);

        Instrument inst14=new Instrument();
        inst14.setInstrument(getResources().getString(R.string.spec_IPRating));
        inst14.setDescription(getResources().getString(R.string.spec_IPRating_Description));
        instrument.add(inst14);

        Instrument inst15=new Instrument();
        inst15.setInstrument(getResources().getString(R.string.spec_Calibration));
        inst15.setDescription(Html.fromHtml(getResources().getString(R.string.spec_Calibration_Description)).toString());
        instrument.add(inst15);

        Instrument inst16=new Instrument();
        inst16.setInstrument(getResources().getString(R.string.spec_Safety));
        inst16.setDescription(getResources().getString(R.string.spec_Safety_Description));
        instrument.add(inst16);

        Instrument inst17=new Instrument();
        inst17.setInstrument(getResources().getString(R.string.spec_Temperature));
        inst17.setDescription(getResources().getString(R.string.spec_Temperature_Description));
        instrument.add(inst17);

        Instrument inst18=new Instrument();
        inst18.setInstrument(getResources().getString(R.string.spec_Humidity));
        inst18.setDescription(getResources().getString(R.string.spec_Humidity_Description));
        instrument.add(inst18);

        Instrument inst19=new Instrument();
        inst19.setInstrument(getResources().getString(R.string.spec_Attachments));
        inst19.setDescription(Html.fromHtml(getResources().getString(R.string.spec_Attachments_Description)).toString());
        instrument.add(inst19);

        Instrument inst20=new Instrument();
        inst20.setInstrument(getResources().getString(R.string.spec_Warranty));
        inst20.setDescription(Html.fromHtml(getResources().getString(R.string.spec_Warranty_Description)).toString());
        instrument.add(inst20);

        Instrument inst21=new Instrument();
        inst21.setInstrument(getResources().getString(R.string.spec_Wireless));
        inst21.setDescription(getResources().getString(R.string.spec_Wireless_Description));
        instrument.add(inst21);

        // This is the last of 23 rows. A new specification needs its own Instrument and add call
        // placed where it should appear in the list.
        Instrument inst22=new Instrument();
        inst22.setInstrument(getResources().getString(R.string.spec_WirelessApprovals));
        inst22.setDescription(getResources().getString(R.string.spec_WirelessApprovals_Description));
        instrument.add(inst22);



        // The adapter receives the application context rather than the activity, along with the
        // instrument_row layout id and the list built above.
        inst_adapter=new InstrumentAdapter(getActivity().getApplicationContext(),R.layout.instrument_row,instrument);
        // The adapter is set only after the list is complete, so the ListView's first request for
        // rows already sees every entry.
        inst_list.setAdapter(inst_adapter);

        return rootView;
    }
}
