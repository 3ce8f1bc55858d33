/*
 * Butter Knife binding for PregnancySearchArticleListFragment: the constructor takes the required
 * article list view from the inflated layout and puts it in the fragment's mListView, and unbind
 * sets it back to null.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class PregnancySearchArticleListFragment_ViewBinding implements Unbinder {
  private PregnancySearchArticleListFragment target;

  public PregnancySearchArticleListFragment_ViewBinding(PregnancySearchArticleListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.article_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    PregnancySearchArticleListFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
