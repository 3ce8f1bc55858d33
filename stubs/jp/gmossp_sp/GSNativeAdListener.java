// Stands in for jp.gmossp_sp.GSNativeAdListener (GMO SSP native ad SDK, not public). Plain
// stand-in: no ad server; the two callbacks the app implements.
package jp.gmossp_sp;

import java.util.List;

public interface GSNativeAdListener {
    void onLoadedAds(List<GSNativeAdResponse> ads);

    void onFailLoadedAds(String errorMessage);
}
