/*
 * Connects ParentingInformationChangeFragment to its layout. The constructor looks up six required
 * views by id, assigns them to the fragment's fields, and routes clicks on the submit and calendar
 * buttons to the fragment's onClick. The two button views are kept so that unbind can remove their
 * click listeners. unbind clears the fields and the listeners; because it nulls its target first,
 * it throws if called again.
 */
package jp.co.briratia.papaninaru.Controllers.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class ParentingInformationChangeFragment_ViewBinding implements Unbinder {
  private ParentingInformationChangeFragment target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  private View submitButtonView;
  private View calendarButtonView;

  public ParentingInformationChangeFragment_ViewBinding(ParentingInformationChangeFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.child_information_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mSexSelect = Utils.findRequiredViewAsType(source, R.id.child_information_sex_select, "field 'mSexSelect'", RadioGroup.class);
    target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.child_information_nickname_text, "field 'mNicknameText'", EditText.class);
    target.mBirthdayText = Utils.findRequiredViewAsType(source, R.id.child_information_birthday_text, "field 'mBirthdayText'", TextView.class);
    View view;
    // Lookup and cast are separate steps here, so the same view can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.child_information_submit_button, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = Utils.castView(view, R.id.child_information_submit_button, "field 'mSubmitButton'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap on submit does not save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which chooses the action from the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.child_information_calendar_button, "field 'mCalendarButton' and method 'onClick'");
    target.mCalendarButton = Utils.castView(view, R.id.child_information_calendar_button, "field 'mCalendarButton'", Button.class);
    calendarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParentingInformationChangeFragment target = this.target;
    // A second call throws because target was already cleared, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mSexSelect = null;
    target.mNicknameText = null;
    target.mBirthdayText = null;
    target.mSubmitButton = null;
    target.mCalendarButton = null;

    // Listeners are removed so the buttons no longer hold a reference to the fragment after
    // unbinding.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    calendarButtonView.setOnClickListener(null);
    calendarButtonView = null;
  }
}
