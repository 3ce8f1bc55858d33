/*
 * Shared constants: the preferences file name, the article sort keys and directions, intent extra
 * keys, base URLs, and the user-agent suffix.
 */
package jp.co.briratia.papaninaru.Common;

import io.realm.Sort;

/**
 * その他の規定クラス
 */
public class NinaruUtil {
    private static final String TAG = "jp.co.briratia.papaninaru.Common.NinaruUtil";

    /**
     * PACKAGE_NAME is also the SharedPreferences file name that DFPManager and ModeManager open.
     */
    public static final String PACKAGE_NAME = "jp.co.briratia.papaninaru";
    /**
     * These fields pair up index by index with ARTICLE_SORT_TYPE: newest publishedOn first, then
     * postType descending, then sortNum ascending. The two arrays must stay the same length.
     */
    public static final String[] ARTICLE_SORT_FIELDS = {"publishedOn",
        "postType", "sortNum"};

    public static final Sort[] ARTICLE_SORT_TYPE = {
            Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING};

    public static final String EXTRA_SETTINGS_WEBVIEW_TITLE = "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE";
    public static final String EXTRA_SETTINGS_WEBVIEW_URL = "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL";
    public static final String HACK_URL = "https://hack.example";
    public static final String HACK_URL_SEARCH = HACK_URL + "/?s=";
    public static final String ASSETS_HOST_URL = "https://assets.app.example";

    public static final String ADDITIONAL_USER_AGENT = PACKAGE_NAME + "/2.10";
}
