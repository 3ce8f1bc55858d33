// Stands in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics for Android, not
// served by any registry here). Plain stand-in: writes each call to android.util.Log and sends
// nothing.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
    private static final String TAG = "GoogleAnalytics";
    private final Context mContext;

    private GoogleAnalytics(Context context) {
        mContext = context;
    }

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context);
    }

    public Tracker newTracker(int configResId) {
        Log.d(TAG, "newTracker " + mContext.getResources().getResourceEntryName(configResId));
        return new Tracker();
    }
}
