/*
 * Connects ArchiveArticleActivity's list field to the layout view with id archive_article_list,
 * and clears it again. The one-argument constructor searches the activity's decor view. unbind
 * drops the target, so a second call throws.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ArchiveArticleActivity_ViewBinding implements Unbinder {
  private ArchiveArticleActivity target;

  public ArchiveArticleActivity_ViewBinding(ArchiveArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArchiveArticleActivity_ViewBinding(ArchiveArticleActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a ListView; the quoted field name appears in that
    // error.
    target.mArchiveArticleList = Utils.findRequiredViewAsType(source, R.id.archive_article_list, "field 'mArchiveArticleList'", ListView.class);
  }

  @Override
  public void unbind() {
    ArchiveArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArchiveArticleList = null;
  }
}
