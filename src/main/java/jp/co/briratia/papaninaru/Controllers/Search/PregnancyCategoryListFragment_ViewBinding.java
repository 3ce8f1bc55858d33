/*
 * Butter Knife binding for PregnancyCategoryListFragment: the constructor looks up the required
 * category list view in the source view and stores it in the fragment's mListView, and unbind
 * clears it again.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class PregnancyCategoryListFragment_ViewBinding implements Unbinder {
  private PregnancyCategoryListFragment target;

  public PregnancyCategoryListFragment_ViewBinding(PregnancyCategoryListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.category_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    PregnancyCategoryListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
