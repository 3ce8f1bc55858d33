/*
 * Binds TutorialActivity's pager and next button to its fields, and clears them again on unbind.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Without an explicit root, the lookup runs over the window's decor view, which contains the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type fails here with the quoted field name.
    target.mTutorialViewPager = Utils.findRequiredViewAsType(source, R.id.start_tutorial_view_pager, "field 'mTutorialViewPager'", ViewPager.class);
    target.mTutorialNextButton = Utils.findRequiredViewAsType(source, R.id.start_tutorial_next_button, "field 'mTutorialNextButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialViewPager = null;
    target.mTutorialNextButton = null;
  }
}
