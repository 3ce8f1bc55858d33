// Stands in for com.google.android.gms.ads.formats.NativeCustomTemplateAd (Ad Manager custom
// native ad of the Google Mobile Ads SDK). Plain stand-in: there is no ad server, so the AdLoader
// stand-in never delivers one; only the members the app calls.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
