/*
 * Attaches a debounced click listener to the start button that calls the fragment's click method,
 * and removes it on unbind.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

/**
 * [アップデート画面(パパにんプラス)] チュートリアルの説明画面
 * @see {@link UpdateTutorialLastFragment}
 */
public class UpdateTutorialLastFragment_ViewBinding implements Unbinder {
  private UpdateTutorialLastFragment target;

  private View view2131427741;

  @UiThread
  public UpdateTutorialLastFragment_ViewBinding(final UpdateTutorialLastFragment target,
      View source) {
    this.target = target;

    View view;
    // No field is assigned; the view is used only for its click listener.
    view = Utils.findRequiredView(source, R.id.start_button, "method 'click'");
    view2131427741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427741.setOnClickListener(null);
    view2131427741 = null;
  }
}
