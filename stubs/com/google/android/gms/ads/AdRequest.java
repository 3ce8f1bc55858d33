// Stands in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): only the error codes
// the app compares. Plain stand-in: there is no ad server.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
}
