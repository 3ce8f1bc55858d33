/*
 * Connects the ViewHolder's view fields to the views inside one inflated timeline cell, and clears
 * them again. The constructor looks up each id under source and assigns the view to its field.
 * findRequiredViewAsType fails when a view is missing or has another type, and names the quoted
 * field in its message. unbind nulls the same fields and may be called only once.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ParentingTimelineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is null afterwards.
   */
  private ParentingTimelineAdapter.ViewHolder target;

  public ParentingTimelineAdapter$ViewHolder_ViewBinding(ParentingTimelineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.timeline_listview_title, "field 'mTextView'", TextView.class);
    target.mEventView = Utils.findRequiredViewAsType(source, R.id.timeline_listview_event_title, "field 'mEventView'", TextView.class);
    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.timeline_month, "field 'mMonthView'", TextView.class);
    target.mYearView = Utils.findRequiredViewAsType(source, R.id.timeline_year, "field 'mYearView'", TextView.class);
    target.mMonthsOldView = Utils.findRequiredViewAsType(source, R.id.timeline_monthsold, "field 'mMonthsOldView'", TextView.class);
    target.mNowImage = Utils.findRequiredViewAsType(source, R.id.timeline_now, "field 'mNowImage'", ImageView.class);
    target.mBarImage = Utils.findRequiredViewAsType(source, R.id.timeline_bar, "field 'mBarImage'", ImageView.class);
    // The view with id timeline_last is looked up as a LinearLayout, so the field's type must stay
    // LinearLayout to match the layout.
    target.mLastImage = Utils.findRequiredViewAsType(source, R.id.timeline_last, "field 'mLastImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParentingTimelineAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mEventView = null;
    target.mMonthView = null;
    target.mYearView = null;
    target.mMonthsOldView = null;
    target.mNowImage = null;
    target.mBarImage = null;
    target.mLastImage = null;
  }
}
