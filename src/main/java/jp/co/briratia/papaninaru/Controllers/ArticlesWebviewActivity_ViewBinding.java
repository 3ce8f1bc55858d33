/*
 * Connects ArticlesWebviewActivity's web view field to the layout view with id articles_webview,
 * and clears it again. The one-argument constructor searches the activity's decor view. unbind
 * drops the target, so a second call throws.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ArticlesWebviewActivity_ViewBinding implements Unbinder {
  private ArticlesWebviewActivity target;

  public ArticlesWebviewActivity_ViewBinding(ArticlesWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticlesWebviewActivity_ViewBinding(ArticlesWebviewActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView; the quoted field name appears in that
    // error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.articles_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticlesWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
