// Stands in for com.google.android.gms.ads.formats.NativeAdOptions (Google Mobile Ads SDK). Plain
// stand-in: no ad server; the app sets no option, so it holds nothing.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
