/*
 * Shows a list of Instrument entries, with each row giving the instrument name and its description
 * on a background that alternates between light blue and white. The row count and contents come
 * from the Instrument list passed to the constructor. The ArrayAdapter base is given no String
 * items.
 */
package com.honeywell.raesystems.microrae.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.R;
import com.honeywell.raesystems.microrae.bean.Instrument;

import java.util.ArrayList;

public class InstrumentAdapter extends ArrayAdapter<String> {

    Context context;
    private LayoutInflater mInflater;
    private ArrayList<Instrument> instruments = new ArrayList<Instrument>();
    SharedPreferences prefs_background;
    /**
     * Layout inflated for every row; it must contain the views with the ids instrument,
     * description and linear.
     */
    private final int layoutResourceId;

    public InstrumentAdapter(Context context, int layoutResourceId, ArrayList<Instrument> instrument) {
        // No items are handed to the base adapter, so getCount is overridden to report the size of
        // the Instrument list.
        super(context, layoutResourceId);
        mInflater = LayoutInflater.from(context);
        this.instruments = instrument;
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        prefs_background = context.getSharedPreferences("bprefs", Context.MODE_PRIVATE);

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new row is inflated on each call; the holder only groups the looked-up views locally.
        View rowView = mInflater.inflate(layoutResourceId, null, true);
        ViewHolder holder = new ViewHolder();

        // position stays within the Instrument list as long as getCount returns that list's size.
        String instrument_txt = instruments.get(position).getInstrument();
        String description_txt = instruments.get(position).getDescription();
        holder.Instrument = (TextView) rowView.findViewById(R.id.instrument);
        holder.Instrument.setText(instrument_txt);
        holder.description = (TextView) rowView.findViewById(R.id.description);
        holder.description.setText(description_txt);
        holder.linear = (LinearLayout) rowView.findViewById(R.id.linear);

        // alternate row colours
        if (position % 2 == 0) {
            // Even positions get light blue and odd ones white, so rows 0, 1 and 2 are light blue,
            // white and light blue.
            holder.linear.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_blue));
        } else {
            holder.linear.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        Boolean rb_background = prefs_background.getBoolean("show_background",true);
        if (rb_background){

        }

        return rowView;
    }

    @Override
    public int getCount() {
        return instruments.size();
    }

    private class ViewHolder {
        TextView Instrument, description;
        LinearLayout linear;

    }

}
