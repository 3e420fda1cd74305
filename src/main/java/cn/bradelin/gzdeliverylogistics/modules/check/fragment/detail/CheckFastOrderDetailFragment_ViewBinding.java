/*
 * Connects CheckFastOrderDetailFragment's ten radio-button fields to views in its inflated layout,
 * and nulls them again on unbind. The constructor must run once with the inflated root as source,
 * and unbind may run at most once after it.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckFastOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private CheckFastOrderDetailFragment target;

  @UiThread
  public CheckFastOrderDetailFragment_ViewBinding(CheckFastOrderDetailFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RadioButton; the quoted field name goes
    // into the error message.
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
    CheckFastOrderDetailFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the references to the destroyed layout's views; new bindings need
    // a matching line here.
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
