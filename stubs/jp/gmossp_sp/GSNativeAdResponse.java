// Stands in for jp.gmossp_sp.GSNativeAdResponse (GMO SSP native ad SDK, not public). Plain
// stand-in: there is no ad server, so the GSAdManager stand-in never delivers one; only the
// members the app calls.
package jp.gmossp_sp;

import android.view.View;

public interface GSNativeAdResponse {
    String getDescription();

    String getImageUrl();

    void clickEvent(View view);

    void sendImpression();
}
