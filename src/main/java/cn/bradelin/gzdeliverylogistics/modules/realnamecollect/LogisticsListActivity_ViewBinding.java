/*
 * Connects LogisticsListActivity's view fields to the views in a layout and routes clicks on the
 * two date fields and the reset and confirm buttons to onViewClicked. The constructor looks each
 * view up by id in the given root, stores it on the activity, and keeps the four clickable views
 * in its own fields. unbind reverses this: it nulls every activity field, detaches the four click
 * listeners, and may be called only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class LogisticsListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private LogisticsListActivity target;

    /**
     * The four views given click listeners, kept so unbind can remove exactly those listeners.
     */
    private View view2131297246;
    private View view2131297245;
    private View view2131296343;
    private View view2131296331;

    @UiThread
    public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsListActivity_ViewBinding(final LogisticsListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup casts the view to the field's type; the quoted text names the field
        // in the failure message when the id is absent or the type doesn't match.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.txBrand = Utils.findRequiredViewAsType(source, R.id.tx_brand, "field 'txBrand'", EditText.class);
        target.txWebsite = Utils.findRequiredViewAsType(source, R.id.tx_website, "field 'txWebsite'", EditText.class);
        target.txLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tx_logistics_no, "field 'txLogisticsNo'", EditText.class);
        target.txGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'txGoodsName'", EditText.class);
        target.txSendPerson = Utils.findRequiredViewAsType(source, R.id.tx_send_person, "field 'txSendPerson'", EditText.class);
        target.txReceivePerson = Utils.findRequiredViewAsType(source, R.id.tx_receive_person, "field 'txReceivePerson'", EditText.class);
        // A view with both a field and a click handler is found once, cast for the field, stored
        // for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'txTimeStart' and method 'onViewClicked'");
        target.txTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'txTimeStart'", TextView.class);
        view2131297246 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_time_end, "field 'txTimeEnd' and method 'onViewClicked'");
        target.txTimeEnd = Utils.castView(view, R.id.tx_time_end, "field 'txTimeEnd'", TextView.class);
        view2131297245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        view2131296343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // drawerLayout has no click handler, so it needs no listener and no stored view.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsListActivity target = this.target;
        // A second call throws here, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        // After this the activity's view fields are null, so code that may still run, such as
        // hideLoading, has to check for null.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.multiStateView = null;
        target.txBrand = null;
        target.txWebsite = null;
        target.txLogisticsNo = null;
        target.txGoodsName = null;
        target.txSendPerson = null;
        target.txReceivePerson = null;
        target.txTimeStart = null;
        target.txTimeEnd = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.drawerLayout = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131297245.setOnClickListener(null);
        view2131297245 = null;
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
    }
}
