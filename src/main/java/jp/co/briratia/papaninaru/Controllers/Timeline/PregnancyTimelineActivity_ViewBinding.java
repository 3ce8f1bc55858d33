/*
 * Binds PregnancyTimelineActivity's RecyclerView field to the view with id
 * pregnancy_timeline_recycler_view and clears it on unbind. The one-argument constructor searches
 * the activity window's decor view. The lookup fails if the view is missing or is not a
 * RecyclerView. unbind may run only once.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class PregnancyTimelineActivity_ViewBinding implements Unbinder {
  private PregnancyTimelineActivity target;

  public PregnancyTimelineActivity_ViewBinding(PregnancyTimelineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PregnancyTimelineActivity_ViewBinding(PregnancyTimelineActivity target, View source) {
    this.target = target;

    target.mTimelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnancy_timeline_recycler_view, "field 'mTimelineRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PregnancyTimelineActivity target = this.target;
    // The target is nulled before the field, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimelineRecyclerView = null;
  }
}
