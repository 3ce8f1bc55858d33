/*
 * Fills the five bound view fields of ParentingSearchFragment from a root view and clears them
 * again. The constructor looks up each field's view by id as a required view of the expected type.
 * unbind then sets every field, and its own reference to the fragment, to null.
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

public class ParentingSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ParentingSearchFragment target;

    public ParentingSearchFragment_ViewBinding(ParentingSearchFragment target, View source) {
        this.target = target;

        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
        target.mKeywordTitle = Utils.findRequiredViewAsType(source, R.id.keyword_title, "field 'mKeywordTitle'", TextView.class);
        target.mKeywordLayout = Utils.findRequiredViewAsType(source, R.id.keyword_item_layout, "field 'mKeywordLayout'", FlexboxLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.parenting_search_category_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.mParentingSearchScrollView = Utils.findRequiredViewAsType(source, R.id.parenting_search_scroll_view, "field 'mParentingSearchScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ParentingSearchFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mKeywordTitle = null;
        target.mKeywordLayout = null;
        target.mRecyclerView = null;
        target.mParentingSearchScrollView = null;
    }
}
