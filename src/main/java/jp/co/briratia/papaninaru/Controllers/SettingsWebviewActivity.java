/*
 * Shows a page in a WebView with JavaScript enabled, taking the URL and the window title from two
 * intent extras. A missing title leaves the current title as it is, and a missing URL loads
 * nothing. The action bar's up arrow finishes the activity.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.briratia.papaninaru.R;

public class SettingsWebviewActivity extends AppCompatActivity {
    private static final String TAG = "jp.co.briratia.papaninaru.Controllers.SettingsWebviewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_webview);
        WebView webView = findViewById(R.id.settings_web_view);

        // javascriptを有効にする
        webView.getSettings().setJavaScriptEnabled(true);

        Intent intent = getIntent();
        // Both extras are read by these full string keys, so callers must use exactly these names.
        String urlString = intent.getStringExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL");
        String titleString = intent.getStringExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE");
        if (titleString != null) {
            this.setTitle(titleString);
        }
        if (urlString != null) {
            webView.loadUrl(urlString);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0); //アクションバーの影を消す
    }

    // 戻るボタンをタップした時
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 戻るボタンの処理
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
