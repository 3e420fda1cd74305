/*
 * Binds the views of CheckBasicFragment for ButterKnife. The constructor looks up each required
 * view in the inflated layout, casts it and stores it in the fragment's fields. It also hooks the
 * four clickable views to onViewClicked through debouncing listeners and keeps those views so
 * unbind can later remove the listeners. unbind clears every fragment field and listener, and a
 * second call throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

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

public class CheckBasicFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CheckBasicFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners: tvCheckedUnit, tvCheckTime,
     * btn_scan and btn_select, in that order.
     */
    private View view2131296973;
    private View view2131296971;
    private View view2131296344;
    private View view2131296345;

    @UiThread
    public CheckBasicFragment_ViewBinding(final CheckBasicFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given field description when the id is missing or
        // the view has another type, so a layout change shows up at bind time.
        target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
        target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
        // Clickable views are found and cast in two steps so the raw view can be stored and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.tvCheckedUnit, "field 'tvCheckedUnit' and method 'onViewClicked'");
        target.tvCheckedUnit = Utils.castView(view, R.id.tvCheckedUnit, "field 'tvCheckedUnit'", TextView.class);
        view2131296973 = view;
        // Debounced clicks pass the tapped view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbRegularycheck = Utils.findRequiredViewAsType(source, R.id.rb_regularycheck, "field 'rbRegularycheck'", RadioButton.class);
        target.rbRandomcheck = Utils.findRequiredViewAsType(source, R.id.rb_randomcheck, "field 'rbRandomcheck'", RadioButton.class);
        target.etCheckNumber = Utils.findRequiredViewAsType(source, R.id.etCheckNumber, "field 'etCheckNumber'", EditText.class);
        target.etCheckPersons = Utils.findRequiredViewAsType(source, R.id.etCheckPersons, "field 'etCheckPersons'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvCheckTime, "field 'tvCheckTime' and method 'onViewClicked'");
        target.tvCheckTime = Utils.castView(view, R.id.tvCheckTime, "field 'tvCheckTime'", TextView.class);
        view2131296971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onViewClicked'");
        target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
        view2131296344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'mBtnSelect' and method 'onViewClicked'");
        target.mBtnSelect = Utils.castView(view, R.id.btn_select, "field 'mBtnSelect'", ImageView.class);
        view2131296345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckBasicFragment target = this.target;
        // Taking and clearing target first makes a second unbind fail at once.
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

        // Removing the listeners stops the views from holding a reference back to the fragment.
        view2131296973.setOnClickListener(null);
        view2131296973 = null;
        view2131296971.setOnClickListener(null);
        view2131296971 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
    }
}
