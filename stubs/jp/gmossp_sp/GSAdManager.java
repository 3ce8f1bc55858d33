// Stands in for jp.gmossp_sp.GSAdManager (GMO SSP native ad SDK, not public). Plain stand-in:
// there is no ad server, nothing is sent; every request answers onFailLoadedAds on the main thread.
package jp.gmossp_sp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GSAdManager {
    private static final String TAG = "GSAdManager";

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void requestAds(GSNativeAdRequest request) {
        Log.d(TAG, "requestAds " + request.mAdId + ": no ad");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.mListener != null) {
                request.mListener.onFailLoadedAds("no ad server");
            }
        });
    }
}
