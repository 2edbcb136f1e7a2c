/*
 * Splash activity that decides at launch whether DataService should refresh the local database,
 * then opens MainActivity after a two-second pause. It compares the device language with the one
 * saved in deprefs on the previous launch, then overwrites the saved value with the current one. A
 * language change starts the service outright. Otherwise the service starts only when DbHelper
 * reports no feedback rows, or when today falls outside the stored date window.
 */
package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SplashScreen extends Activity {

     Intent intent;
    DbHelper db;
    Date db_date,curreent,afterFifteendaysDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String default_language = Locale.getDefault().getLanguage();
        // The stored language defaults to the current one, so on a first launch the two match.
        // They differ only when the device language has changed since the last launch.
        String pref_lang=getApplicationContext().getSharedPreferences("deprefs",MODE_PRIVATE).getString("default_language",default_language);
        SharedPreferences prefs = getSharedPreferences("deprefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default_language", default_language);
        editor.apply();
        db= new DbHelper(getApplicationContext());
        if(!pref_lang.equalsIgnoreCase(default_language)) {
            //load the database
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(c.getTime());
            int count=db.getFeedbackRows();
            if(count > 0) {
                Log.i("MicroRAE", "database is loaded");
                startService(new Intent(this,DataService.class));
            } else {
                startService(new Intent(this,DataService.class));
            }
        }  else{
            //check the date
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            // Formatting today and parsing it back drops the time of day, so the comparisons below
            // work on whole days. Month names come from the default locale, so DbHelper's strings
            // must parse with the same pattern.
            String formattedDate = df.format(c.getTime());
            int count=db.getFeedbackRows();
            if(count > 0) {
                Log.i("MicroRAE", "database is loaded");
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    curreent = dateFormat.parse(formattedDate);
                    db_date = dateFormat.parse(db.getDate());
                    afterFifteendaysDate = dateFormat.parse(db.getAfterFifteenDate());
                    // Example: a stored date three days ago with an end date twelve days ahead
                    // means no refresh. If today equals the end date, the strict before test
                    // fails, neither branch matches, and the service starts. A stored date later
                    // than today also starts it.
                    if (db_date.before(curreent) && curreent.before(afterFifteendaysDate)) {
                        //do nothing, current date is within 15 days of the stored date
                    } else if (db_date.equals(curreent)) {
                        //do nothing, current date is the stored date
                    } else {
                        //database needs an update, current date is outside 15 days of the stored date
                        startService(new Intent(this, DataService.class));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }  else {
                //database is empty, needs an update from the service
                startService(new Intent(this,DataService.class));
            }

        }
        // The two-second sleep runs on a separate thread so it does not hold up onCreate. Any
        // exception thrown there is swallowed, and MainActivity is then not opened.
        Thread background = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    intent = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(intent);
                    SplashScreen.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    finish();
                } catch (Exception e) {
                }
            }
        };

        background.start();
    }
}
