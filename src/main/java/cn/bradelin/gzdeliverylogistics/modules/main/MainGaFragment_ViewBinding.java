/*
 * Connects MainGaFragment to its layout. The constructor finds each view by id in source, checks
 * its type and stores it in the matching fragment field. It also routes clicks on the person and
 * scan icons to onViewClicked. unbind reverses this by clearing every field and detaching the two
 * click listeners; it can succeed only once, because a second call finds target null and throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainGaFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private MainGaFragment target;
    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View ivPersonView;
    private View ivScanView;
    
    @UiThread
    public MainGaFragment_ViewBinding(final MainGaFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming its description string if the id is
        // missing or the view has the wrong type, so the layout must contain every one of these
        // ids.
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        View view;
        // The same view serves as the field value and as the click source, so it is looked up once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.iv_person, "field 'ivPerson' and method 'onViewClicked'");
        target.ivPerson = Utils.castView(view, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        ivPersonView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewItem1 = Utils.findRequiredViewAsType(source, R.id.view_item1, "field 'viewItem1'", LinearLayout.class);
        target.viewItem2 = Utils.findRequiredViewAsType(source, R.id.view_item2, "field 'viewItem2'", LinearLayout.class);
        target.viewItem3 = Utils.findRequiredViewAsType(source, R.id.view_item3, "field 'viewItem3'", LinearLayout.class);
        target.viewItem4 = Utils.findRequiredViewAsType(source, R.id.view_item4, "field 'viewItem4'", LinearLayout.class);
        target.viewItem5 = Utils.findRequiredViewAsType(source, R.id.view_item5, "field 'viewItem5'", LinearLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.txBacklog = Utils.findRequiredViewAsType(source, R.id.tx_backlog, "field 'txBacklog'", TextView.class);
        target.viewItem6 = Utils.findRequiredViewAsType(source, R.id.view_item6, "field 'viewItem6'", LinearLayout.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
        target.tvComp = Utils.findRequiredViewAsType(source, R.id.tv_comp, "field 'tvComp'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.viewUser = Utils.findRequiredViewAsType(source, R.id.view_user, "field 'viewUser'", LinearLayout.class);
        target.rvMe = Utils.findRequiredViewAsType(source, R.id.rv_me, "field 'rvMe'", RecyclerView.class);
        target.txLogout = Utils.findRequiredViewAsType(source, R.id.tx_logout, "field 'txLogout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainGaFragment target = this.target;
        // Guards against a second unbind; the local copy lets the fields be cleared after
        // this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBanner = null;
        target.ivPerson = null;
        target.ivScan = null;
        target.viewItem1 = null;
        target.viewItem2 = null;
        target.viewItem3 = null;
        target.viewItem4 = null;
        target.viewItem5 = null;
        target.drawerLayout = null;
        target.mRecyclerView = null;
        target.txBacklog = null;
        target.viewItem6 = null;
        target.headImg = null;
        target.tvComp = null;
        target.tvName = null;
        target.viewUser = null;
        target.rvMe = null;
        target.txLogout = null;

        // The listeners are removed so that these views no longer hold a reference back to the
        // fragment.
        ivPersonView.setOnClickListener(null);
        ivPersonView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
    }
}
