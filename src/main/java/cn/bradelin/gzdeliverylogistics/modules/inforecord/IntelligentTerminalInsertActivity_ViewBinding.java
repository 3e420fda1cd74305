/*
 * Binds the widgets of IntelligentTerminalInsertActivity's layout to the activity's fields, and
 * sends clicks on six of them to the activity's onViewClicked. The two-argument constructor finds
 * each required view by id under a source view, casts it to the expected widget type and stores it
 * on the target. For each clickable view it also keeps the view in a private field, so unbind can
 * later detach that listener. unbind reverses every assignment and may succeed only once, because
 * it clears target and then refuses a second call.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

/**
 * Holding this object and calling unbind when the layout goes away is what releases the activity's
 * view fields and click listeners.
 */
public class IntelligentTerminalInsertActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a null value is how a repeated unbind
     * is detected.
     */
    private IntelligentTerminalInsertActivity target;

    /**
     * These six fields hold exactly the views that received click listeners; they are the only
     * handle unbind has for removing those listeners.
     */
    private View view7f080183;
    private View view7f0804a0;
    private View view7f08016c;
    private View view7f0801fd;
    private View view7f0804f0;
    private View view7f0805d3;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups below fail.
     */
    @UiThread
    public IntelligentTerminalInsertActivity_ViewBinding(IntelligentTerminalInsertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is "required": ButterKnife's Utils throws an IllegalStateException whose
     * message includes the quoted field description when an id is missing or has the wrong widget
     * type.
     */
    @UiThread
    public IntelligentTerminalInsertActivity_ViewBinding(final IntelligentTerminalInsertActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so that one looked-up instance can be
        // both cast into the field and given a listener.
        View view;
        // findRequiredViewAsType does lookup and cast in one step and is used for views that need
        // no listener.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
        target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
        // For clickable views, lookup and cast are split: the uncast view is stored in
        // view7f0804a0 and gets the listener, and the cast copy goes into mTxBelongsTo.
        view = Utils.findRequiredView(source, R.id.tx_belongs_to, "field 'mTxBelongsTo' and method 'onViewClicked'");
        target.mTxBelongsTo = Utils.castView(view, R.id.tx_belongs_to, "field 'mTxBelongsTo'", TextView.class);
        view7f0804a0 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread's
        // next pass, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onViewClicked, so the activity has to tell the
                // sources apart by the passed view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.mViewBelongsTo = Utils.findRequiredViewAsType(source, R.id.view_belongs_to, "field 'mViewBelongsTo'", LinearLayout.class);
        // Same split lookup as tx_belongs_to: one instance fills mTxSuperiorName and is kept in
        // view7f08016c for its listener.
        view = Utils.findRequiredView(source, R.id.tx_superior_name, "field 'mTxSuperiorName' and method 'onViewClicked'");
        target.mTxSuperiorName = Utils.castView(view, R.id.tx_superior_name, "field 'mTxSuperiorName'", TextView.class);
        view7f08016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tx_area follows the same pattern, stored in view7f080183.
        view = Utils.findRequiredView(source, R.id.tx_area, "field 'mTxArea' and method 'onViewClicked'");
        target.mTxArea = Utils.castView(view, R.id.tx_area, "field 'mTxArea'", TextView.class);
        view7f080183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here until the next clickable view, the fields are only looked up and get no
        // listener.
        target.mTxCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tx_company_address, "field 'mTxCompanyAddress'", TextView.class);
        target.mTxTerminalName = Utils.findRequiredViewAsType(source, R.id.tx_terminal_name, "field 'mTxTerminalName'", EditText.class);
        target.mTxTerminalNo = Utils.findRequiredViewAsType(source, R.id.tx_terminal_no, "field 'mTxTerminalNo'", EditText.class);
        target.mTxTerminalAddress = Utils.findRequiredViewAsType(source, R.id.tx_terminal_address, "field 'mTxTerminalAddress'", EditText.class);
        target.mTxGps = Utils.findRequiredViewAsType(source, R.id.tx_gps, "field 'mTxGps'", TextView.class);
        // The business-mode buttons belong to two separate RadioGroups, mRgBusinessMode1 and
        // mRgBusinessMode2; this binding does nothing to link their checked states.
        target.mRbBusinessModeDirect = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_direct, "field 'mRbBusinessModeDirect'", RadioButton.class);
        target.mRbBusinessModeJoin = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_join, "field 'mRbBusinessModeJoin'", RadioButton.class);
        target.mRbBusinessModeAgency = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_agency, "field 'mRbBusinessModeAgency'", RadioButton.class);
        target.mRgBusinessMode1 = Utils.findRequiredViewAsType(source, R.id.rg_business_mode1, "field 'mRgBusinessMode1'", RadioGroup.class);
        target.mRgBusinessMode2 = Utils.findRequiredViewAsType(source, R.id.rg_business_mode2, "field 'mRgBusinessMode2'", RadioGroup.class);
        target.rbBusinessModeSingle = Utils.findRequiredViewAsType(source, R.id.rb_business_mode_single, "field 'rbBusinessModeSingle'", RadioButton.class);
        target.mTxLeader = Utils.findRequiredViewAsType(source, R.id.tx_leader, "field 'mTxLeader'", EditText.class);
        // The leader ID-type text is clickable and is kept in view7f0804f0; the ID number and
        // phone fields below are plain EditTexts.
        view = Utils.findRequiredView(source, R.id.tx_leader_idc_type, "field 'mTxLeaderIdcType' and method 'onViewClicked'");
        target.mTxLeaderIdcType = Utils.castView(view, R.id.tx_leader_idc_type, "field 'mTxLeaderIdcType'", TextView.class);
        view7f0804f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxLeaderIdc = Utils.findRequiredViewAsType(source, R.id.tx_leader_idc, "field 'mTxLeaderIdc'", EditText.class);
        target.mTxLeaderPhone = Utils.findRequiredViewAsType(source, R.id.tx_leader_phone, "field 'mTxLeaderPhone'", EditText.class);
        target.mTxBigMouthAmount = Utils.findRequiredViewAsType(source, R.id.tx_big_mouth_amount, "field 'mTxBigMouthAmount'", EditText.class);
        target.mTxBigMouthSize = Utils.findRequiredViewAsType(source, R.id.tx_big_mouth_size, "field 'mTxBigMouthSize'", EditText.class);
        target.mTxMiddleMouthAmount = Utils.findRequiredViewAsType(source, R.id.tx_middle_mouth_amount, "field 'mTxMiddleMouthAmount'", EditText.class);
        target.mTxMiddleMouthSize = Utils.findRequiredViewAsType(source, R.id.tx_middle_mouth_size, "field 'mTxMiddleMouthSize'", EditText.class);
        target.mTxSmallMouthAmount = Utils.findRequiredViewAsType(source, R.id.tx_small_mouth_amount, "field 'mTxSmallMouthAmount'", EditText.class);
        target.mTxSmallMouthSize = Utils.findRequiredViewAsType(source, R.id.tx_small_mouth_size, "field 'mTxSmallMouthSize'", EditText.class);
        target.mTxSendAmountDaily = Utils.findRequiredViewAsType(source, R.id.tx_send_amount_daily, "field 'mTxSendAmountDaily'", EditText.class);
        target.mTxReceiveAmountDaily = Utils.findRequiredViewAsType(source, R.id.tx_receive_amount_daily, "field 'mTxReceiveAmountDaily'", EditText.class);
        target.mTxRemark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'mTxRemark'", EditText.class);
        // The location icon is bound as an ImageView and kept in view7f0801fd so its listener can
        // be cleared.
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        view7f0801fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tx_brand is clickable and kept in view7f0805d3, while its container view_brand below is
        // bound without a listener.
        view = Utils.findRequiredView(source, R.id.tx_brand, "field 'txBrand' and method 'onViewClicked'");
        target.txBrand = Utils.castView(view, R.id.tx_brand, "field 'txBrand'", TextView.class);
        view7f0805d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewBrand = Utils.findRequiredViewAsType(source, R.id.view_brand, "field 'viewBrand'", LinearLayout.class);
        // The three key-protection options and their group rgKeyProtectComp are bound only; any
        // reading of the selection happens outside this binding.
        target.rbKeyProtectCompSj = Utils.findRequiredViewAsType(source, R.id.rb_key_protect_comp_sj, "field 'rbKeyProtectCompSj'", RadioButton.class);
        target.rbKeyProtectCompQj = Utils.findRequiredViewAsType(source, R.id.rb_key_protect_comp_qj, "field 'rbKeyProtectCompQj'", RadioButton.class);
        target.rbKeyProtectCompNo = Utils.findRequiredViewAsType(source, R.id.rb_key_protect_comp_no, "field 'rbKeyProtectCompNo'", RadioButton.class);
        target.rgKeyProtectComp = Utils.findRequiredViewAsType(source, R.id.rg_key_protect_comp, "field 'rgKeyProtectComp'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is used because the field is cleared before the target's fields are reset.
        IntelligentTerminalInsertActivity target = this.target;
        // A second unbind lands here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any activity code that reads these fields gets null, so they must not
        // be used once the views have been released.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mCbDelivery = null;
        target.mCbLogistics = null;
        target.mTxBelongsTo = null;
        target.mViewBelongsTo = null;
        target.mTxSuperiorName = null;
        target.mTxArea = null;
        target.mTxCompanyAddress = null;
        target.mTxTerminalName = null;
        target.mTxTerminalNo = null;
        target.mTxTerminalAddress = null;
        target.mTxGps = null;
        target.mRbBusinessModeDirect = null;
        target.mRbBusinessModeJoin = null;
        target.mRbBusinessModeAgency = null;
        target.mRgBusinessMode1 = null;
        target.mRgBusinessMode2 = null;
        target.rbBusinessModeSingle = null;
        target.mTxLeader = null;
        target.mTxLeaderIdcType = null;
        target.mTxLeaderIdc = null;
        target.mTxLeaderPhone = null;
        target.mTxBigMouthAmount = null;
        target.mTxBigMouthSize = null;
        target.mTxMiddleMouthAmount = null;
        target.mTxMiddleMouthSize = null;
        target.mTxSmallMouthAmount = null;
        target.mTxSmallMouthSize = null;
        target.mTxSendAmountDaily = null;
        target.mTxReceiveAmountDaily = null;
        target.mTxRemark = null;
        target.ivLocation = null;
        target.txBrand = null;
        target.viewBrand = null;
        target.rbKeyProtectCompSj = null;
        target.rbKeyProtectCompQj = null;
        target.rbKeyProtectCompNo = null;
        target.rgKeyProtectComp = null;

        // Each anonymous listener captures the final target, so removing it stops the views from
        // keeping the activity reachable; the listener is removed before its field is nulled,
        // because that field is the only reference to the view.
        view7f0804a0.setOnClickListener(null);
        view7f0804a0 = null;
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080183.setOnClickListener(null);
        view7f080183 = null;
        view7f0804f0.setOnClickListener(null);
        view7f0804f0 = null;
        view7f0801fd.setOnClickListener(null);
        view7f0801fd = null;
        view7f0805d3.setOnClickListener(null);
        view7f0805d3 = null;
    }
}
