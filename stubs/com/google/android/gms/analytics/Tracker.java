// Stands in for com.google.android.gms.analytics.Tracker (Google Analytics for Android). Plain
// stand-in: writes each call to android.util.Log and sends nothing.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {
    private static final String TAG = "Tracker";

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        Log.d(TAG, "enableAdvertisingIdCollection " + enabled);
    }
}
