/*
 * Binds PregnancyDueDateSettingFragment's three views and routes their clicks to its click method,
 * and unbind undoes all of it. For each view, the constructor looks it up by id, casts it into the
 * fragment's field, keeps it in a field of its own and attaches a debouncing click listener.
 * unbind clears both sides and may run only once.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class PregnancyDueDateSettingFragment_ViewBinding implements Unbinder {
  private PregnancyDueDateSettingFragment target;

  /**
   * These views are held only so that unbind can detach the click listeners set in the
   * constructor.
   */
  private View view2131296795;

  private View view2131296830;

  private View view2131296796;

  public PregnancyDueDateSettingFragment_ViewBinding(final PregnancyDueDateSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the layout lacks
    // the id; castView fails the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'mStartButton' and method 'click'");
    target.mStartButton = Utils.castView(view, R.id.start_button, "field 'mStartButton'", Button.class);
    view2131296795 = view;
    // The debouncing listener ignores a further click until the previous one has been passed on,
    // so rapid taps reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_not_setting, "field 'mNotSetting' and method 'click'");
    target.mNotSetting = Utils.castView(view, R.id.text_not_setting, "field 'mNotSetting'", ImageView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_parenting_mode, "field 'mTextStartParentingMode' and method 'click'");
    target.mTextStartParentingMode = Utils.castView(view, R.id.start_parenting_mode, "field 'mTextStartParentingMode'", ImageView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PregnancyDueDateSettingFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartButton = null;
    target.mNotSetting = null;
    target.mTextStartParentingMode = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
  }
}
