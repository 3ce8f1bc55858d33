// Stands in for jp.gmossp_sp.GSNativeAdRequest (GMO SSP native ad SDK, not public). Plain
// stand-in: holds the ad id and listener for the GSAdManager stand-in; nothing is sent.
package jp.gmossp_sp;

public class GSNativeAdRequest {
    final String mAdId;
    GSNativeAdListener mListener;

    public GSNativeAdRequest(String adId) {
        mAdId = adId;
    }

    public void setListener(GSNativeAdListener listener) {
        mListener = listener;
    }
}
