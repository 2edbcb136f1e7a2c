/*
 * Help page that explains one device status indicator. The caller passes a status code as a string
 * extra, and codes 0 to 29 each pick an icon and a description. The icon sits over a red circle
 * background that is set before the code is checked. Tapping anywhere on the layout closes the
 * page and returns to the caller.
 */
package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StatusIndicatorRadioOn extends Activity {
    TextView text;
    RelativeLayout instruct;
    ImageView img;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_indicator_radio_on);

        instruct = (RelativeLayout) findViewById(R.id.siRadioOn);
        img = (ImageView) findViewById(R.id.image);
        // The background is set before the status checks, so the red circle stays behind whichever
        // icon is chosen, or shows alone if none is.
        img.setBackgroundResource(R.drawable.red_circle);
        text = (TextView) findViewById(R.id.siTextViewRadioOn);
        intent = getIntent();
        // Callers must put a "status" extra, since the comparisons below call methods on it
        // directly. For these digit-only codes, equalsIgnoreCase behaves like equals.
        String status = intent.getStringExtra("status");
        // These are separate ifs rather than else-if, but the codes are distinct, so at most one
        // block runs. An unmatched code leaves the image with no foreground icon and the text as
        // the layout sets it.
        if(status.equalsIgnoreCase("0")){
            img.setImageResource(R.drawable.wifi_four);
            text.setText(getResources().getString(R.string.status0));
        }
        // Code 6 below reuses code 0's wifi_four image but shows its own text.
        if(status.equalsIgnoreCase("1")){
            img.setImageResource(R.drawable.wifi_off);
            text.setText(getResources().getString(R.string.status1));
        }
        // Codes 2 to 5 run from no_wifi through wifi_one, wifi_two and wifi_three, in that order.
        if(status.equalsIgnoreCase("2")){
            img.setImageResource(R.drawable.no_wifi);
            text.setText(getResources().getString(R.string.status2));
        }
        if(status.equalsIgnoreCase("3")){
            img.setImageResource(R.drawable.wifi_one);
            text.setText(getResources().getString(R.string.status3));
        }
        if(status.equalsIgnoreCase("4")){
            img.setImageResource(R.drawable.wifi_two);
            text.setText(getResources().getString(R.string.status4));
        }
        if(status.equalsIgnoreCase("5")){
            img.setImageResource(R.drawable.wifi_three);
            text.setText(getResources().getString(R.string.status5));
        }
        if(status.equalsIgnoreCase("6")){
            img.setImageResource(R.drawable.wifi_four);
            text.setText(getResources().getString(R.string.status6));
        }
        // Codes 7 to 11 use the roaming images. Codes 11 and 14 read string resources named
        // statu11 and statu14, not the statusN pattern the others follow.
        if(status.equalsIgnoreCase("7")){
            img.setImageResource(R.drawable.roaming);
            text.setText(getResources().getString(R.string.status7));
        }
        if(status.equalsIgnoreCase("8")){
            img.setImageResource(R.drawable.roaming_one);
            text.setText(getResources().getString(R.string.status8));
        }
        if(status.equalsIgnoreCase("9")){
            img.setImageResource(R.drawable.roaming_two);
            text.setText(getResources().getString(R.string.status9));
        }
        if(status.equalsIgnoreCase("10")){
            img.setImageResource(R.drawable.roaming_three);
            text.setText(getResources().getString(R.string.status10));
        }
        if(status.equalsIgnoreCase("11")){
            img.setImageResource(R.drawable.roaming_four);
            text.setText(getResources().getString(R.string.statu11));
        }
        if(status.equalsIgnoreCase("12")){
            img.setImageResource(R.drawable.noiconforstatus);
            text.setText(getResources().getString(R.string.status12));
        }
        if(status.equalsIgnoreCase("13")){
            img.setImageResource(R.drawable.bluetooth_icon);
            text.setText(getResources().getString(R.string.status13));
        }
        if(status.equalsIgnoreCase("14")){
            img.setImageResource(R.drawable.gpsoff);
            text.setText(getResources().getString(R.string.statu14));
        }
        // Codes 14 to 18 run gpsoff, nogps, gps_one, gps_two and gps_three.
        if(status.equalsIgnoreCase("15")){
            img.setImageResource(R.drawable.nogps);
            text.setText(getResources().getString(R.string.status15));
        }
        if(status.equalsIgnoreCase("16")){
            img.setImageResource(R.drawable.gps_one);
            text.setText(getResources().getString(R.string.status16));
        }
        if(status.equalsIgnoreCase("17")){
            img.setImageResource(R.drawable.gps_two);
            text.setText(getResources().getString(R.string.status17));
        }
        if(status.equalsIgnoreCase("18")){
            img.setImageResource(R.drawable.gps_three);
            text.setText(getResources().getString(R.string.status18));
        }
        // Code 19 sits between the GPS and battery groups and uses the datalog image.
        if(status.equalsIgnoreCase("19")){
            img.setImageResource(R.drawable.helpstatus_save_datalog);
            text.setText(getResources().getString(R.string.status19));
        }
        // Codes 20 to 23 step down through battery_three, battery_two, batteruy_one and
        // no_battery.
        if(status.equalsIgnoreCase("20")){
            img.setImageResource(R.drawable.battery_three);
            text.setText(getResources().getString(R.string.status20));
        }
        if(status.equalsIgnoreCase("21")){
            img.setImageResource(R.drawable.battery_two);
            text.setText(getResources().getString(R.string.status21));
        }
        if(status.equalsIgnoreCase("22")){
            img.setImageResource(R.drawable.batteruy_one);
            text.setText(getResources().getString(R.string.status22));
        }
        if(status.equalsIgnoreCase("23")){
            img.setImageResource(R.drawable.no_battery);
            text.setText(getResources().getString(R.string.status23));
        }
        // From code 24 on, each code has its own image, not shared with any other code.
        if(status.equalsIgnoreCase("24")){
            img.setImageResource(R.drawable.status_calibing);
            text.setText(getResources().getString(R.string.status24));
        }
        if(status.equalsIgnoreCase("25")){
            img.setImageResource(R.drawable.status_bumping);
            text.setText(getResources().getString(R.string.status25));
        }
        if(status.equalsIgnoreCase("26")){
            img.setImageResource(R.drawable.man_fall);
            text.setText(getResources().getString(R.string.status26));
        }
        if(status.equalsIgnoreCase("27")){
            img.setImageResource(R.drawable.micro_raecheck);
            text.setText(getResources().getString(R.string.status27));
        }
        if(status.equalsIgnoreCase("28")){
            img.setImageResource(R.drawable.microrae_arrow);
            text.setText(getResources().getString(R.string.status28));
        }
        if(status.equalsIgnoreCase("29")){
            img.setImageResource(R.drawable.microrae_alarm);
            text.setText(getResources().getString(R.string.status29));
        }

        // The listener is on the whole layout rather than on a button, so a tap anywhere finishes
        // the activity and the caller's screen reappears.
        instruct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this is needed because a bare this inside the anonymous class
                // refers to the listener.
                StatusIndicatorRadioOn.this.finish();
            }
        });
    }
}
