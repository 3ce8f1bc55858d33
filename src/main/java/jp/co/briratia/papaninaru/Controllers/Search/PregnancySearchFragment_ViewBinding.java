/*
 * Binds the search screen's views to PregnancySearchFragment fields when constructed, and clears
 * them again in unbind. The constructor looks up each required view by id in the given source view
 * and assigns it, cast to the expected type, to the target's field. unbind nulls those same fields
 * and can run only once, since it drops its target reference first.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.view.View;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.briratia.papaninaru.R;

public class PregnancySearchFragment_ViewBinding implements Unbinder {
  private PregnancySearchFragment target;

  public PregnancySearchFragment_ViewBinding(PregnancySearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // inflated layout must contain all five ids with these widget types.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mKeywordTitle = Utils.findRequiredViewAsType(source, R.id.keyword_title, "field 'mKeywordTitle'", TextView.class);
    target.mKeywordLayout = Utils.findRequiredViewAsType(source, R.id.keyword_item_layout, "field 'mKeywordLayout'", FlexboxLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnancy_search_category_listview, "field 'mRecyclerView'", RecyclerView.class);
    target.mPregnancySearchScrollView = Utils.findRequiredViewAsType(source, R.id.pregnancy_search_scroll_view, "field 'mPregnancySearchScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PregnancySearchFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mKeywordTitle = null;
    target.mKeywordLayout = null;
    target.mRecyclerView = null;
    target.mPregnancySearchScrollView = null;
  }
}
