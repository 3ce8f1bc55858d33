/*
 * Binds the update tutorial activity's pager and next button from the window's decor view and
 * clears both fields on unbind.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

/**
 * [アップデート画面(パパにんプラス)] チュートリアルの説明画面
 * @see {@link UpdateTutorialActivity}
 */
public class UpdateTutorialActivity_ViewBinding implements Unbinder {
  private UpdateTutorialActivity target;

  @UiThread
  public UpdateTutorialActivity_ViewBinding(UpdateTutorialActivity target) {
    // The one-argument form uses the activity's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTutorialActivity_ViewBinding(UpdateTutorialActivity target, View source) {
    this.target = target;

    target.mTutorialViewPager = Utils.findRequiredViewAsType(source, R.id.update_tutorial_view_pager, "field 'mTutorialViewPager'", ViewPager.class);
    target.mTutorialNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mTutorialNextButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateTutorialActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialViewPager = null;
    target.mTutorialNextButton = null;
  }
}
