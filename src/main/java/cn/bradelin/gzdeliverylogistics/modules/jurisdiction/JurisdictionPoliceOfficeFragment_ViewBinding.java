/*
 * Finds each of the five views that JurisdictionPoliceOfficeFragment marks with @BindView in the
 * inflated layout, assigns them to the fragment's fields, and clears those fields again on unbind.
 * Each lookup throws if its id is missing or the view has a different type, so the fragment's
 * layout must contain all five ids.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class JurisdictionPoliceOfficeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; after that it is null, which marks the binding as cleared.
     */
    private JurisdictionPoliceOfficeFragment target;

    @UiThread
    public JurisdictionPoliceOfficeFragment_ViewBinding(JurisdictionPoliceOfficeFragment target, View source) {
        this.target = target;

        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.txSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'txSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JurisdictionPoliceOfficeFragment target = this.target;
        // A second unbind fails at once rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Because these fields become null, hideLoading checks swipeRefreshLayout before using it.
        target.ivSearch = null;
        target.txSearch = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.multiStateView = null;
    }
}
