// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics SDK, not
// served by any registry here). Plain stand-in: writes each call to android.util.Log and sends
// nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "setCrashlyticsCollectionEnabled " + enabled);
    }

    public void recordException(Throwable throwable) {
        Log.d(TAG, "recordException " + throwable);
    }

    public void log(String message) {
        Log.d(TAG, "log " + message);
    }
}
