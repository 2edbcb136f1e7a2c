/*
 * Feeds a list view with one row per string in the array it was built with, each row showing that
 * string beside an arrow image. Every row reads the "show_background" flag from the "bprefs"
 * preferences and uses the gray row style with a down arrow when the flag is true or unset, and
 * the white style with a left arrow when it is false.
 */
package com.honeywell.raesystems.microrae.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.R;

public class AlarmStateAdapter extends BaseAdapter {
    String[] result;
    Context context;
    int[] imageId;
    /**
     * Static, so each new adapter replaces the inflater that every instance of this class uses.
     */
    private static LayoutInflater inflater = null;

    public AlarmStateAdapter(Context alarmState, String[] alarm_text) {

        result = alarm_text;
        context = alarmState;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Row count is the length of the string array given to the constructor; a null array
        // throws here.
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string stored at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView alarm_state_adapter_text;
        ImageView alarm_state_adapter_image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        // A fresh row is inflated on every call, so the holder is only a local pair of the two
        // looked-up views.
        rowView = inflater.inflate(R.layout.alarm_list_value, null);
        holder.alarm_state_adapter_text = (TextView) rowView
                .findViewById(R.id.alarm_state_adapter_text);
        holder.alarm_state_adapter_image = (ImageView) rowView
                .findViewById(R.id.alarm_state_adapter_image);

        SharedPreferences prefs = context.getSharedPreferences("bprefs", Context.MODE_PRIVATE);

        Boolean ch_back_main = prefs.getBoolean("show_background", true);
        if (ch_back_main) {
            holder.alarm_state_adapter_image.setBackgroundResource(R.drawable.down_arrow);
            rowView.setBackgroundResource(R.drawable.gray_listselctor);

        } else {
            holder.alarm_state_adapter_image.setBackgroundResource(R.drawable.white_left_arrow);
            rowView.setBackgroundResource(R.drawable.white_listselctor);

        }
        holder.alarm_state_adapter_text.setText(result[position]);

        return rowView;
    }
}
