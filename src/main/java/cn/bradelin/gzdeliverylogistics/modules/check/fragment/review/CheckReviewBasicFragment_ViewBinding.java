/*
 * Wires CheckReviewBasicFragment's views to its layout and routes clicks on the check-time text to
 * the fragment. The constructor fills all 11 view fields by id and type. unbind clears them and
 * detaches the one click listener, and can run only once per binding.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckReviewBasicFragment_ViewBinding implements Unbinder {
  private CheckReviewBasicFragment target;

  private View tvCheckTimeView;

  @UiThread
  public CheckReviewBasicFragment_ViewBinding(final CheckReviewBasicFragment target, View source) {
    this.target = target;

    View view;
    target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
    target.tvCheckedUnit = Utils.findRequiredViewAsType(source, R.id.tvCheckedUnit, "field 'tvCheckedUnit'", TextView.class);
    target.rbRegularycheck = Utils.findRequiredViewAsType(source, R.id.rb_regularycheck, "field 'rbRegularycheck'", RadioButton.class);
    target.rbRandomcheck = Utils.findRequiredViewAsType(source, R.id.rb_randomcheck, "field 'rbRandomcheck'", RadioButton.class);
    target.etCheckNumber = Utils.findRequiredViewAsType(source, R.id.etCheckNumber, "field 'etCheckNumber'", EditText.class);
    target.etCheckPersons = Utils.findRequiredViewAsType(source, R.id.etCheckPersons, "field 'etCheckPersons'", EditText.class);
    // The check-time view is both a field and the only click target, so the raw view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvCheckTime, "field 'tvCheckTime' and method 'onViewClicked'");
    target.tvCheckTime = Utils.castView(view, R.id.tvCheckTime, "field 'tvCheckTime'", TextView.class);
    tvCheckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // The scan and select buttons are bound only as fields; the fragment hides them rather than
    // handling clicks.
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'mBtnSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReviewBasicFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDelivery = null;
    target.cbLogistics = null;
    target.tvCheckedUnit = null;
    target.rbRegularycheck = null;
    target.rbRandomcheck = null;
    target.etCheckNumber = null;
    target.etCheckPersons = null;
    target.tvCheckTime = null;
    target.etRemark = null;
    target.mBtnScan = null;
    target.mBtnSelect = null;

    // Detaching the listener stops a late click from calling onViewClicked after the fields above
    // are null.
    tvCheckTimeView.setOnClickListener(null);
    tvCheckTimeView = null;
  }
}
