/*
 * Assigns MainQyFragment's annotated view fields from the given root view and routes clicks on the
 * person and scan icons to onViewClicked. The constructor looks up each view by id as required and
 * casts it to the field's type. unbind clears every field and removes the two click listeners. The
 * binding holds the fragment until unbind runs, and unbind can succeed only once.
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

public class MainQyFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind sets it to null, which is how a second unbind call is detected.
     */
    private MainQyFragment target;

    /**
     * Holds the person icon so unbind can remove its click listener.
     */
    private View view2131296620;
    /**
     * Holds the scan icon so unbind can remove its click listener.
     */
    private View view2131296622;

    @UiThread
    public MainQyFragment_ViewBinding(final MainQyFragment target, View source) {
        this.target = target;

        View view;
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        // Looked up as a plain view first so the same view can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.iv_person, "field 'ivPerson' and method 'onViewClicked'");
        target.ivPerson = Utils.castView(view, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        view2131296620 = view;
        // DebouncingOnClickListener forwards each accepted click to onViewClicked and drops rapid
        // repeat clicks before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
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
        MainQyFragment target = this.target;
        // Calling unbind a second time throws here instead of running again on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBanner = null;
        target.ivPerson = null;
        target.ivScan = null;
        target.mRecyclerView = null;
        target.drawerLayout = null;
        target.headImg = null;
        target.tvComp = null;
        target.tvName = null;
        target.viewUser = null;
        target.rvMe = null;
        target.txLogout = null;

        // The listeners are removed as well as the references, so the views no longer call back
        // into the released fragment.
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
    }
}
