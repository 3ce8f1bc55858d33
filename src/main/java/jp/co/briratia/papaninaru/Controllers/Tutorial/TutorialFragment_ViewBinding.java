/*
 * Binds TutorialFragment's image view into mTutorialFragmentImage and clears that field again in
 * unbind.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;

    target.mTutorialFragmentImage = Utils.findRequiredViewAsType(source, R.id.start_tutorial_fragment_image, "field 'mTutorialFragmentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialFragmentImage = null;
  }
}
