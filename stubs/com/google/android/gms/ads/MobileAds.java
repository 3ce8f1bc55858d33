// Stands in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served by any
// registry here). Plain stand-in: there is no ad server; initialize only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static final String TAG = "MobileAds";

    public static void initialize(Context context, String applicationCode) {
        Log.d(TAG, "initialize " + applicationCode);
    }
}
