/*
 * Wires TutorialParentingSettingFragment to its inflated view. It looks up each required view by
 * id, assigns it to the fragment's field, and puts debounced click listeners on the calendar and
 * submit buttons, both forwarding to the fragment's onClick. unbind reverses this by nulling the
 * fields and removing the listeners. A second unbind throws IllegalStateException.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

/**
 * [チュートリアル画面(パパにんプラス)] 子供の情報入力画面
 * @see {@link TutorialParentingSettingFragment}
 */
public class TutorialParentingSettingFragment_ViewBinding implements Unbinder {
  private TutorialParentingSettingFragment target;

  /**
   * Kept so unbind can remove the submit button's click listener.
   */
  private View view2131427390;

  /**
   * Kept so unbind can remove the calendar button's click listener.
   */
  private View view2131427399;

  @UiThread
  public TutorialParentingSettingFragment_ViewBinding(
      final TutorialParentingSettingFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing from source, so every bound
    // field is non-null after construction.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.child_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mSexSelect = Utils.findRequiredViewAsType(source, R.id.sex_select, "field 'mSexSelect'", RadioGroup.class);
    target.mBirthdayText = Utils.findRequiredViewAsType(source, R.id.birthday_text, "field 'mBirthdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar_button, "field 'mCalendarButton' and method 'onClick'");
    target.mCalendarButton = Utils.castView(view, R.id.calendar_button, "field 'mCalendarButton'", Button.class);
    view2131427399 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.nickname_text, "field 'mNicknameText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", Button.class);
    view2131427390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is reset.
    TutorialParentingSettingFragment target = this.target;
    // Marks the binding as used; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mSexSelect = null;
    target.mBirthdayText = null;
    target.mCalendarButton = null;
    target.mNicknameText = null;
    target.mSubmitButton = null;

    // Removing the listeners stops them from calling into the fragment after unbinding.
    view2131427399.setOnClickListener(null);
    view2131427399 = null;
    view2131427390.setOnClickListener(null);
    view2131427390 = null;
  }
}
