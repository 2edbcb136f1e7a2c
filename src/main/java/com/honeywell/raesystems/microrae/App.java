/*
 * Turns on Localytics automatic integration once, when the application process starts.
 */
package com.honeywell.raesystems.microrae;

import android.app.Application;

import com.localytics.android.Localytics;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Localytics Initialization!
        Localytics.autoIntegrate(this);
    }

}
