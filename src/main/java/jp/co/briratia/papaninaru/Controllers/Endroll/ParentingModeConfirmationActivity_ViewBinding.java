/*
 * Connects the three buttons of ParentingModeConfirmationActivity to its single onClick method,
 * which tells them apart by view id. Each button gets a DebouncingOnClickListener, so rapid
 * repeated taps are collapsed into one onClick call. The button views are kept in fields so unbind
 * can detach the listeners and drop the references, after which the views no longer point back at
 * the activity.
 */
package jp.co.briratia.papaninaru.Controllers.Endroll;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ParentingModeConfirmationActivity_ViewBinding implements Unbinder {
  private ParentingModeConfirmationActivity target;

  /**
   * Kept only so unbind can reach the same views again and remove their listeners.
   */
  private View parentingModeBtnView;
  private View endrollPlaybackBtnView;
  private View backToPregnancyModeBtnView;

  public ParentingModeConfirmationActivity_ViewBinding(ParentingModeConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call target.onClick.
   */
  public ParentingModeConfirmationActivity_ViewBinding(final ParentingModeConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted method name is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.parenting_mode_btn, "method 'onClick'");
    parentingModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endroll_playback_btn, "method 'onClick'");
    endrollPlaybackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_to_pregnancy_mode_btn, "method 'onClick'");
    backToPregnancyModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener before nulling the field breaks the link from the views to the
    // activity held in those listeners.
    parentingModeBtnView.setOnClickListener(null);
    parentingModeBtnView = null;
    endrollPlaybackBtnView.setOnClickListener(null);
    endrollPlaybackBtnView = null;
    backToPregnancyModeBtnView.setOnClickListener(null);
    backToPregnancyModeBtnView = null;
  }
}
