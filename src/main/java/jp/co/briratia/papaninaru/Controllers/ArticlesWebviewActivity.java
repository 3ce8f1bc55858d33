/*
 * Shows one article URL in a WebView and lets the user share it or bookmark it. loadWebView reads
 * the raw URL from the intent, adds parameters through DFPManager and loads the result. When the
 * page reports its title, the chrome client runs a script that passes the page's eyecatch meta
 * content to the JavaScript interface; 250 ms later updateMenuFavoriteIcon shows the favourite
 * item only if a thumbnail arrived. Bookmarks are keyed by the URL's path in the shared favourite
 * model. Links in the bookmark scheme toggle the bookmark, links matching the article patterns
 * open a new instance of this activity, and all others go to an external app.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import jp.co.briratia.papaninaru.Common.DFPManager;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Model.BookmarkModel;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class ArticlesWebviewActivity extends AppCompatActivity {
    public static final String EXTRA_ARTICLE_WEBVIEW_URL = "jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL";
    public static final String EXTRA_ARTICLE_WEBVIEW_HACK_URL = "EXTRA_ARTICLE_WEBVIEW_HACK_URL";
    public static final String EXTRA_IS_SEARCH_WEBVIEW = "EXTRA_IS_SEARCH_WEBVIEW";
    public static final String EXTRA_PATH = "EXTRA_PATH";

    /**
     * String.matches requires the whole URL to match, so this accepts only http or https URLs on
     * the article host itself.
     */
    private static final String REGEX_HACK_URL = "^https?:\\/\\/192abc\\.com\\/.*$";
    private static final String REGEX_PAPANINARUBOOKMARK = "^papaninarubookmark://.*";
    /**
     * Accepts an ad-click redirect URL whose remainder contains the article host.
     */
    private static final String REGEX_DOUBLE_CLICK_HACK_URL = "^https?://.*?doubleclick\\.net/.*?192abc\\.com.*$";

    @BindView(R.id.articles_webview)
    WebView mWebView;
    /**
     * Set in onCreate from ModelLocator's favourite model; the same store is used for lookups,
     * adds and removals.
     */
    BookmarkModel mBookmark;
    /**
     * Raw URL without DFPManager parameters. It is shared as text and is the source of the
     * bookmark path; if it is null, updateMenuFavoriteIcon returns early.
     */
    private String mHackURL;
    /**
     * Stays null until onCreateOptionsMenu runs, so icon updates before then are skipped.
     */
    private MenuItem mMenuFavorite;
    private JavaScriptInterface mJavaScriptInterface;
    /**
     * The page script calls the interface by this name, so it must match the name used in
     * initializeJavascriptInterface.
     */
    private final String PAPANINARU_JS_INTERFACE_NAME = "papaninaruJSInterfaceName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_webview);

        ButterKnife.bind(this);

        mBookmark = ModelLocator
                .getInstance()
                .getFavoriteModel();

        // The interface has to be installed here, before loadWebView starts the page, so the
        // script run on title receipt can reach it.
        setupWebView();
        loadWebView();
        showActionBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_articles_webview, menu);
        mMenuFavorite = menu.findItem(R.id.action_favorite);
        // Hidden until updateMenuFavoriteIcon finds a thumbnail for the page.
        mMenuFavorite.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_favorite:
                addOrRemoveBookmark();
                return true;
            case R.id.action_share:
                // Shares the unparameterised URL as plain text.
                startActivity(new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, mHackURL));
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String fetchedTitle) {

            // The title is read from the view rather than taken from the fetchedTitle argument.
            String title = view.getTitle();
            setTitle(title);

            // fetch the thumbnail URL, if any
            initializeJavascriptInterface();

            // give the thumbnail URL time to be fetched before updating the icon
            Handler handler = new Handler();
            // Interface calls arrive on a WebView thread, not on the UI thread. If the thumbnail
            // arrives after this delay, the icon stays hidden until the next title event.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // update the icon according to whether the thumbnail URL can be fetched
                    updateMenuFavoriteIcon();
                }
            }, 250);
        }

        // When the meta tag is missing, "|| {}" yields an object whose content is undefined, and
        // "|| ''" turns that into an empty string. fetchThumbnailUrl therefore gets a string
        // either way, and an empty one makes canBookmark false.
        private void initializeJavascriptInterface() {
            mWebView.loadUrl("javascript:" + PAPANINARU_JS_INTERFACE_NAME + ".fetchThumbnailUrl("
                    + "(document.querySelector('meta[name=\"app:eyecatch\"]') || {}).content || '')");
        }
    };

    /**
     * Javascript接続用クラス
     * AndroidがHTMLから読み出したい内容を関数内に記述
     */
    class JavaScriptInterface {
        // Written on a WebView thread and read on the UI thread.
        private volatile String mThumbnailUrl = "";

        public String getThumbnailUrl() {
            return mThumbnailUrl;
        }

        @JavascriptInterface
        public void fetchThumbnailUrl(String url) {
            if (url != null) {
                mThumbnailUrl = url;
            }
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        // Every branch returns true, so the WebView never follows a link itself and the current
        // page stays loaded.
        @Override
        public boolean shouldOverrideUrlLoading(WebView v, String url) {
            // スキームがブックマークのスキーマなら
            if (isBookmarkSchema(url)) {

                // ブックマークの処理を呼び出す
                addOrRemoveBookmark();
                return true;

            } else if (isDoubleClickHackUrl(url) || isHackUrl(url)) {
                // The matched URL becomes the new screen's raw URL, so that screen adds its own
                // parameters and works out its own bookmark state.
                Intent intent = new Intent(getApplicationContext(), ArticlesWebviewActivity.class);
                intent.putExtra(ArticlesWebviewActivity.EXTRA_ARTICLE_WEBVIEW_HACK_URL, url);
                startActivity(intent);
                return true;

            } else {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // ActivityNotFoundException is caught so that a link no installed app can open
                    // does not crash the screen.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app opens this link, so the page stays as it is.
                }
                return true;
            }
        }
    };

    private void showActionBar() {
        /* ActionBar */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    private void setupWebView() {
        /* WebView */
        WebSettings settings = mWebView.getSettings();
        // The app identifier is appended directly to the default user agent, with no separating
        // space.
        String defaultUserAgent = settings.getUserAgentString();
        mWebView.getSettings()
                .setUserAgentString(
                        defaultUserAgent + "jp.co.briratia.papaninaru/2.10");

        mJavaScriptInterface = new JavaScriptInterface();
        mWebView.addJavascriptInterface(mJavaScriptInterface, PAPANINARU_JS_INTERFACE_NAME);
        // JavaScript is needed for the thumbnail script and the bookmark asset scripts.
        settings.setJavaScriptEnabled(true);
        // Android 7.0 / 7.1 ではフォームデータを保存しない
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            settings.setSaveFormData(false);
        }
    }

    private void loadWebView() {
        mHackURL = getIntent().getStringExtra(EXTRA_ARTICLE_WEBVIEW_HACK_URL);

        // The loaded URL carries the added parameters, while mHackURL keeps the raw form.
        String url = DFPManager.getURLWithParams(getApplicationContext(), mHackURL);

        mWebView.loadUrl(url);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
    }

    /**
     * 現在開いているページをブックマークするもの
     */
    private void addOrRemoveBookmark() {
        // Title and thumbnail come from the current page. Nothing happens when no thumbnail was
        // found; the removal event always reports from=button, even when the bookmark-scheme link
        // triggered it.
        String imageUrl = mJavaScriptInterface.getThumbnailUrl();
        String title = mWebView.getTitle();
        String path = getPathFromURL();

        if (canBookmark()) {
            if (mBookmark.hasFavorite(path)) {
                mBookmark.remove(path);

                Toast.makeText(this,
                        R.string.removed_in_favorites,
                        Toast.LENGTH_SHORT)
                        .show();

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("path", path);
                params.put("from", "button");
                FAEventName.BOOKMARK_REMOVE.sendEvent(this.getApplication(), params);
            } else {
                mBookmark.add(path, title, imageUrl);

                Toast.makeText(this, R.string.added_in_favorites, Toast.LENGTH_SHORT).show();

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("path", path);
                FAEventName.BOOKMARK_ADD.sendEvent(this.getApplication(), params);
            }
            // update the icon according to whether the article has been bookmarked
            updateMenuFavoriteIcon();
        }
    }

    private String getPathFromURL() {
        try {
            URL url = new URL(mHackURL);
            return url.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Besides setting the icon, it injects an asset script into the page that matches the bookmark
     * state: the "on" script when bookmarked and the "off" script otherwise. Read or injection
     * errors are ignored, and the icon is still set.
     */
    private void updateMenuFavoriteIcon() {
        String scriptFileName = "bookmark_update_off.js";

        if (mMenuFavorite == null || mHackURL == null) {
            return;
        }

        if (canBookmark()) {
            String path = getPathFromURL();

            mMenuFavorite.setVisible(true);
            if (mBookmark.hasFavorite(path)) {
                mMenuFavorite.setIcon(R.drawable.favorite_icon_on);
                scriptFileName = "bookmark_update_on.js";
                try {
                    String jsContents = convertStreamToString(getAssets().open(scriptFileName));
                    mWebView.loadUrl("javascript:" + jsContents);
                } catch (Exception e) {
                }
            } else {
                mMenuFavorite.setIcon(R.drawable.favorite_icon_off);
                try {
                    String jsContents = convertStreamToString(getAssets().open(scriptFileName));
                    mWebView.loadUrl("javascript:" + jsContents);
                } catch (Exception e) {
                }
            }
        } else {
            mMenuFavorite.setVisible(false);
        }
    }

    /** ブックマーク可能かどうかを返す */
    private boolean canBookmark() {
        // An empty thumbnail means the page had no eyecatch meta content.
        return !mJavaScriptInterface.getThumbnailUrl().isEmpty();
    }

    /**
     * スキームがブックマークのための名前かどうかチェック
     *
     * @param url クリックされたURL
     * @return ブックマークスキーマならtrue
     */
    private boolean isBookmarkSchema(String url) {
        return url.matches(REGEX_PAPANINARUBOOKMARK);
    }

    /**
     * Lines are joined with no newline between them, so an asset script must not depend on line
     * breaks; for example, a // comment would swallow the rest of the script. Closing the reader
     * also closes the asset stream.
     */
    private String convertStreamToString(InputStream stream) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        String line = null;

        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        reader.close();

        return sb.toString();
    }

    private boolean isHackUrl(String url){
        return url.matches(REGEX_HACK_URL);
    }

    private boolean isDoubleClickHackUrl(String url){
        return url.matches(REGEX_DOUBLE_CLICK_HACK_URL);
    }
}
