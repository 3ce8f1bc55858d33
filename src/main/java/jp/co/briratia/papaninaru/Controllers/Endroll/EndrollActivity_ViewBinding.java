/*
 * Looks up EndrollActivity's message text view and mist layout by id and assigns them to its
 * fields, and unbind sets both fields back to null.
 */
package jp.co.briratia.papaninaru.Controllers.Endroll;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

public class EndrollActivity_ViewBinding implements Unbinder {
  private EndrollActivity target;

  public EndrollActivity_ViewBinding(EndrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EndrollActivity_ViewBinding(EndrollActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.mEndrollMessage = Utils.findRequiredViewAsType(source, R.id.endroll_message, "field 'mEndrollMessage'", TextView.class);
    target.mWhiteMist = Utils.findRequiredViewAsType(source, R.id.white_mist, "field 'mWhiteMist'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EndrollActivity target = this.target;
    // Target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEndrollMessage = null;
    target.mWhiteMist = null;
  }
}
