/*
 * Binds the fragment's ten radio buttons, in five yes/no pairs, from an inflated layout onto its
 * fields, and clears them again in unbind. The constructor must run on the UI thread, and unbind
 * can run only once per instance.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckFastOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; that null is how a second unbind call is
   * detected.
   */
  private CheckFastOrderFragment target;

  @UiThread
  public CheckFastOrderFragment_ViewBinding(CheckFastOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a RadioButton; the
    // quoted field name goes into that exception's message.
    target.rbRealnameYes = Utils.findRequiredViewAsType(source, R.id.rb_realname_yes, "field 'rbRealnameYes'", RadioButton.class);
    target.rbRealnameNo = Utils.findRequiredViewAsType(source, R.id.rb_realname_no, "field 'rbRealnameNo'", RadioButton.class);
    target.rbMsgYes = Utils.findRequiredViewAsType(source, R.id.rb_msg_yes, "field 'rbMsgYes'", RadioButton.class);
    target.rbMsgNo = Utils.findRequiredViewAsType(source, R.id.rb_msg_no, "field 'rbMsgNo'", RadioButton.class);
    target.rbReviewYes = Utils.findRequiredViewAsType(source, R.id.rb_review_yes, "field 'rbReviewYes'", RadioButton.class);
    target.rbReviewNo = Utils.findRequiredViewAsType(source, R.id.rb_review_no, "field 'rbReviewNo'", RadioButton.class);
    target.rbXYes = Utils.findRequiredViewAsType(source, R.id.rb_x_yes, "field 'rbXYes'", RadioButton.class);
    target.rbXNo = Utils.findRequiredViewAsType(source, R.id.rb_x_no, "field 'rbXNo'", RadioButton.class);
    target.rbXNormalYes = Utils.findRequiredViewAsType(source, R.id.rb_x_normal_yes, "field 'rbXNormalYes'", RadioButton.class);
    target.rbXNormalNo = Utils.findRequiredViewAsType(source, R.id.rb_x_normal_no, "field 'rbXNormalNo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckFastOrderFragment target = this.target;
    // The target is cleared before its fields, so a repeated call fails here instead of running
    // the field clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they are not kept past the end of this
    // binding.
    target.rbRealnameYes = null;
    target.rbRealnameNo = null;
    target.rbMsgYes = null;
    target.rbMsgNo = null;
    target.rbReviewYes = null;
    target.rbReviewNo = null;
    target.rbXYes = null;
    target.rbXNo = null;
    target.rbXNormalYes = null;
    target.rbXNormalNo = null;
  }
}
