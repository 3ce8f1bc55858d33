// Stands in for com.google.android.gms.ads.formats.NativeAd (Google Mobile Ads SDK): only its Image,
// read from custom template ads. Plain stand-in: there is no ad server.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
