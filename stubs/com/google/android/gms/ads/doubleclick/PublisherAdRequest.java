// Stands in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (Ad Manager request of
// the Google Mobile Ads SDK). Plain stand-in: it only holds the custom targeting (shown by
// toString in the AdLoader stand-in's log line); nothing is sent.
package com.google.android.gms.ads.doubleclick;

import java.util.LinkedHashMap;
import java.util.Map;

public class PublisherAdRequest {
    private final Map<String, String> mCustomTargeting;

    private PublisherAdRequest(Map<String, String> customTargeting) {
        mCustomTargeting = customTargeting;
    }

    @Override
    public String toString() {
        return mCustomTargeting.toString();
    }

    public static class Builder {
        private final Map<String, String> mCustomTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            mCustomTargeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(mCustomTargeting);
        }
    }
}
