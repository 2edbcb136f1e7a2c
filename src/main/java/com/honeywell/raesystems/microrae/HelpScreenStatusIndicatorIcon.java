package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Help over the introduction's picture pages. The "page" string extra chooses the text: "0" for
 * the instrument picture, "1" for the status icons. Tapping the layout closes it.
 */
public class HelpScreenStatusIndicatorIcon extends Activity {
    RelativeLayout instruct;
    TextView help_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_status_indicator_icon);

        instruct = (RelativeLayout) findViewById(R.id.help_screen);
        help_text = (TextView) findViewById(R.id.help_text);
        String page = getIntent().getStringExtra("page");
        if ("0".equals(page)) {
            help_text.setText(getResources().getString(R.string.help_know_instrument));
        } else if ("1".equals(page)) {
            help_text.setText(getResources().getString(R.string.help_iconography));
        }
        instruct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
