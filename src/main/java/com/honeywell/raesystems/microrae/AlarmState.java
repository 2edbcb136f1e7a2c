/*
 * Shows the list of alarm state names from a string array resource and opens AlarmStateView for
 * whichever row is tapped. onCreateView inflates the layout and calls initialize, which finds the
 * list, colors its background from the saved "show_background" preference and attaches the
 * adapter. The click listener then sends the row's visible label and its position to the next
 * screen with a slide animation.
 */
package com.honeywell.raesystems.microrae;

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
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.adapter.AlarmStateAdapter;

public class AlarmState extends Fragment {

    View rootView;

    ListView alarm_list;

    /**
     * Static, so every instance shares it; it stays null until initialize first runs and is
     * replaced on each later run.
     */
    public static String[] alarm_text=null;



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_alarm_state, container, false);

        // Must run before the listener is attached, because initialize is what assigns alarm_list.
        initialize();

        alarm_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The label is read from the tapped row view rather than from alarm_text, so the
                // extra carries exactly what the adapter displayed.
                TextView text=(TextView)view.findViewById(R.id.alarm_state_adapter_text);

                Intent intent =new Intent(getActivity(),AlarmStateView.class);
                // If an AlarmStateView is already in the back stack, the activities above it are
                // cleared and that instance is brought to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // getText returns a CharSequence, so the extra is stored as a CharSequence rather
                // than a String.
                intent.putExtra("alarm_type",text.getText());
                intent.putExtra("alarm_position",position);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                // The gray selector is only set inside the click handler, so the highlight takes
                // effect from the first click onward.
                alarm_list.setSelector(R.drawable.gray_listselctor);

            }
        });
        return rootView;
    }



    public void initialize(){

        alarm_list=(ListView)rootView.findViewById(R.id.alarm_list);

        SharedPreferences background_prefs = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        // Defaults to true when the key was never saved, so the list starts with a white
        // background.
        Boolean ch_back_main = background_prefs.getBoolean("show_background", true);
        if(ch_back_main==true)
        {
            alarm_list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        else
        {
            alarm_list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Black));
        }

        alarm_text=getContext().getResources().getStringArray(R.array.alarm_state_list);

        alarm_list.setAdapter(new AlarmStateAdapter(getContext(),alarm_text));
    }

}
