/*
 * Shows one glossary entry in its own activity. The header comes from the "name" intent extra, and
 * the description is looked up in DbHelper by the "id" extra. Background and text colors follow
 * the saved "show_background" preference, which defaults to white with black text. The back key
 * and the toolbar navigation icon both close the screen with the same slide animation.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;

public class Description extends AppCompatActivity{
    TextView txt_description;
    DbHelper dbHelper;
    TextView toolbar_title;
    ImageView home_icon;
    TextView header;
    String Item_Id;
    Intent intent;
    RelativeLayout descriptionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();

        dbHelper=new DbHelper(getApplicationContext());

        setContentView(R.layout.description);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The navigation icon acts as the home button, so its clicks reach onOptionsItemSelected
        // as android.R.id.home.
        mToolbar.setNavigationIcon(R.drawable.back);

        setSupportActionBar(mToolbar);

        toolbar_title = (TextView) findViewById(R.id.title);
        toolbar_title.setText(getResources().getString(R.string.glossary_description_title));

        home_icon = (ImageView) mToolbar.findViewById(R.id.home_icon);
        home_icon.setVisibility(View.GONE);

        // The default action bar title is hidden because the custom toolbar_title view shows the
        // title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        header = (TextView) findViewById(R.id.headings);

        header.setText(intent.getStringExtra("name"));

        Item_Id=intent.getStringExtra("id");

        descriptionLayout=(RelativeLayout)findViewById(R.id.description_layout);

        txt_description = (TextView) findViewById(R.id.description_glossary);
        // Lets a long description scroll inside the TextView itself.
        txt_description.setMovementMethod(new ScrollingMovementMethod());

        SharedPreferences background_prefs = getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        // Defaults to true when the key was never saved, so the light scheme is used first.
        Boolean ch_back_main = background_prefs.getBoolean("show_background", true);

        if (ch_back_main)
        {
            descriptionLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            header.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Black));
            txt_description.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Black));
        }
        else
        {
            descriptionLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.Black));
            header.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            txt_description.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        }

        String text_description=dbHelper.getdescription(Item_Id);

        txt_description.setText(text_description);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // overridePendingTransition is called right after finish so the slide animation replaces
        // the default exit transition.
        finish();
        overridePendingTransition(R.anim.slide_enter,R.anim.slide_exit);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i)
    {
        switch (i.getItemId())
        {
            case android.R.id.home:
                // Handled the same way as the back key, then passed on to the superclass.
                finish();
                overridePendingTransition(R.anim.slide_enter,R.anim.slide_exit);
                break;
        }
        return super.onOptionsItemSelected(i);
    }
}
