package jp.co.briratia.papaninaru.Enum;

import android.net.Uri;
import android.os.Build;

import jp.co.briratia.papaninaru.R;

/**
 * Rows of the other-settings menu. Each row holds a label resource and a page URL, with null for
 * rows that open no page.
 */
public enum SettingOtherItems {
    CONTACTS(R.string.contact, "https://www.app-vendor.example/product/papaninaru/contact"),
    FAQ(R.string.faq, "https://www.app-vendor.example/product/papaninaru/faq"),
    TERMS(R.string.terms, "https://www.app-vendor.example/product/papaninaru/policy"),

    ABOUT_APP(R.string.about_app, "https://www.app-vendor.example/product/papaninaru/about_app"),
    SHARE(R.string.share, null),
    REVIEW(R.string.review, null),
    LICENSES(R.string.licenses, "file:///android_asset/html/licenses.html")
    ;

    private final int resourceId;

    private final String url;

    private SettingOtherItems(int resourceId, String url) {
        this.resourceId = resourceId;
        this.url = url;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Appends the theme, app, build, OS release and device model as query parameters. The platform
     * value contains a space, e.g. "Android 9", so it and the model are URL-encoded.
     */
    public String getUrl() {
        return url
                + "?es-theme-switcher=es-plain"
                + "&es-app-name=papaninaru"
                + "&es-app-version=2.10"
                + "&es-build-id=69"
                + "&es-platform=" + Uri.encode("Android " + Build.VERSION.RELEASE)
                + "&es-device=" + Uri.encode(Build.MODEL);
    }
}
