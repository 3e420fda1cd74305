/*
 * Binds the views of the suspicious-list screen to fields of a SuspiciousListActivity, sends
 * clicks on five of them to its onViewClicked method, and undoes both on unbind. A constructor
 * runs once on the UI thread, after the activity's layout exists, and looks up each view by id
 * under the source view. The five clicked views are also kept in this object, so unbind can detach
 * their listeners after it has cleared the activity's fields. unbind may run only once per
 * binding.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class SuspiciousListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that null to reject a second call.
     */
    private SuspiciousListActivity target;

    /**
     * Views that were given a click listener, kept only so unbind can remove those listeners.
     */
    private View view7f09033a;
    private View view7f090339;
    private View view7f090336;
    private View view7f090057;
    private View view7f09004b;

    @UiThread
    public SuspiciousListActivity_ViewBinding(SuspiciousListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuspiciousListActivity_ViewBinding(final SuspiciousListActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", MarqueeTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
        target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        // A view with a click handler is found once, cast for its field, cached for unbind and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
        target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        view7f09033a = view;
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // tells them apart by id; the debouncing base class drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
        target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnStateUnit = Utils.findRequiredViewAsType(source, R.id.btn_state_unit, "field 'btnStateUnit'", Button.class);
        target.btnStatePolice = Utils.findRequiredViewAsType(source, R.id.btn_state_police, "field 'btnStatePolice'", Button.class);
        target.btnStateDone = Utils.findRequiredViewAsType(source, R.id.btn_state_done, "field 'btnStateDone'", Button.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_superior_name, "field 'tvSuperiorName' and method 'onViewClicked'");
        target.tvSuperiorName = Utils.castView(view, R.id.tv_superior_name, "field 'tvSuperiorName'", TextView.class);
        view7f090336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        view7f090057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view7f09004b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears the target before touching anything else, so a second unbind finds null
        // and throws instead of clearing twice.
        SuspiciousListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views once it is unbound.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mMultiStateView = null;
        target.cbDelivery = null;
        target.cbLogistics = null;
        target.etCompanyName = null;
        target.etNumber = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.btnStateUnit = null;
        target.btnStatePolice = null;
        target.btnStateDone = null;
        target.llState = null;
        target.tvSuperiorName = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.drawerLayout = null;

        // The anonymous listeners hold the target, so removing them stops the views from calling
        // into an unbound activity; the views come from the cache because the target's fields are
        // already null at this point.
        view7f09033a.setOnClickListener(null);
        view7f09033a = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f09004b.setOnClickListener(null);
        view7f09004b = null;
    }
}
