/*
 * Connects BookmarkFragment to its inflated layout. The constructor looks up the three view fields
 * by id and wires the delete button and back arrow to onClickDeleteIcon and onClickBackArrow.
 * Utils.findRequiredView and findRequiredViewAsType throw when a view is missing, naming the field
 * or method in the description. unbind reverses all of this and may run only once.
 */
package jp.co.briratia.papaninaru.Controllers.Bookmark;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class BookmarkFragment_ViewBinding implements Unbinder {
  private BookmarkFragment target;

  /**
   * view7f09007e keeps the delete button so that unbind can remove its click listener.
   */
  private View view7f09007e;

  /**
   * view7f09007d keeps the back arrow for the same reason.
   */
  private View view7f09007d;

  public BookmarkFragment_ViewBinding(final BookmarkFragment target, View source) {
    this.target = target;

    View view;
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.bookmark_empty_message, "field 'mEmptyTextView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.bookmark_list_view, "field 'mListView'", ListView.class);
    target.mDeleteHeaderLayout = Utils.findRequiredViewAsType(source, R.id.bookmark_delete_header, "field 'mDeleteHeaderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bookmark_delete_button, "method 'onClickDeleteIcon'");
    view7f09007e = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmark_back_arrow, "method 'onClickBackArrow'");
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout it no longer uses.
    target.mEmptyTextView = null;
    target.mListView = null;
    target.mDeleteHeaderLayout = null;

    // Removing the listeners stops the button views from calling back into the fragment.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
  }
}
