/*
 * Binds the activity's archive article list field to the view with that id, and clears it again on
 * unbind. The one-argument constructor looks the view up in the activity's window decor view.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ParentingArchiveArticleActivity_ViewBinding implements Unbinder {
    private ParentingArchiveArticleActivity target;

    @UiThread
    public ParentingArchiveArticleActivity_ViewBinding(ParentingArchiveArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParentingArchiveArticleActivity_ViewBinding(ParentingArchiveArticleActivity target, View source) {
        this.target = target;

        target.mArchiveArticleList = Utils.findRequiredViewAsType(source, R.id.archive_article_list, "field 'mArchiveArticleList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentingArchiveArticleActivity target = this.target;
        // Unbinding twice throws, because the first call nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mArchiveArticleList = null;
    }
}
