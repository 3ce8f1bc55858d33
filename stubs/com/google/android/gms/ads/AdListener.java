// Stands in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK).
// Plain stand-in: no ad server; the only callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
