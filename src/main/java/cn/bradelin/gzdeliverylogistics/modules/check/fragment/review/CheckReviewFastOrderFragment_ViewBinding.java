/*
 * Connects the fragment's ten radio-button fields to views in an inflated layout and disconnects
 * them again. The constructor looks up each id in the source view and assigns it to the matching
 * field of the target. unbind drops the target and nulls those same fields, so the fragment must
 * not use them afterwards.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckReviewFastOrderFragment_ViewBinding implements Unbinder {
  private CheckReviewFastOrderFragment target;

  @UiThread
  public CheckReviewFastOrderFragment_ViewBinding(CheckReviewFastOrderFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field
    // description in its message. The layout and this field list must therefore change together.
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
    CheckReviewFastOrderFragment target = this.target;
    // unbind may run only once: the first call clears target before nulling the fields, so a
    // second call fails here instead of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
