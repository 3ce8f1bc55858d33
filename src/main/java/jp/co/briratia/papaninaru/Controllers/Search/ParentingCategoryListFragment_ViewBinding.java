/*
 * Assigns the fragment's category list view from source and clears it again in unbind. A missing
 * view throws during construction, and a second unbind throws because target is already null.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ParentingCategoryListFragment_ViewBinding implements Unbinder {
  private ParentingCategoryListFragment target;

  public ParentingCategoryListFragment_ViewBinding(ParentingCategoryListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.category_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ParentingCategoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
