/*
 * Binds a drawer-based filter panel in the WarningListFragment's layout to the fragment's fields
 * and hands four of those views' clicks to the fragment's single onViewClicked handler, then
 * undoes all of it in unbind. The constructor resolves every field from the root view by resource
 * id. It also keeps its own reference to each of the four clickable views. unbind relies on those
 * references to detach the click listeners after the fragment's fields have already been nulled.
 * Each instance supports exactly one unbind; a second call throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class WarningListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private WarningListFragment target;

  /**
   * These four fields hold the start-time, end-time, reset and confirm views, the only ones given
   * listeners. They are kept here because unbind nulls the fragment's own fields before it removes
   * the listeners.
   */
  private View view2131297246;

  private View view2131297245;

  private View view2131296343;

  private View view2131296331;

  @UiThread
  public WarningListFragment_ViewBinding(final WarningListFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each of the four views that need both a field and a listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mRbType1 = Utils.findRequiredViewAsType(source, R.id.rb_type1, "field 'mRbType1'", RadioButton.class);
    target.mRbType2 = Utils.findRequiredViewAsType(source, R.id.rb_type2, "field 'mRbType2'", RadioButton.class);
    target.mRgCompanyType1 = Utils.findRequiredViewAsType(source, R.id.rg_company_type1, "field 'mRgCompanyType1'", RadioGroup.class);
    target.mRbType3 = Utils.findRequiredViewAsType(source, R.id.rb_type3, "field 'mRbType3'", RadioButton.class);
    target.mRbType4 = Utils.findRequiredViewAsType(source, R.id.rb_type4, "field 'mRbType4'", RadioButton.class);
    target.mRgCompanyType2 = Utils.findRequiredViewAsType(source, R.id.rg_company_type2, "field 'mRgCompanyType2'", RadioGroup.class);
    target.mRbType5 = Utils.findRequiredViewAsType(source, R.id.rb_type5, "field 'mRbType5'", RadioButton.class);
    target.mRbType6 = Utils.findRequiredViewAsType(source, R.id.rb_type6, "field 'mRbType6'", RadioButton.class);
    target.mRgCompanyType3 = Utils.findRequiredViewAsType(source, R.id.rg_company_type3, "field 'mRgCompanyType3'", RadioGroup.class);
    target.mRbType7 = Utils.findRequiredViewAsType(source, R.id.rb_type7, "field 'mRbType7'", RadioButton.class);
    target.mRbType8 = Utils.findRequiredViewAsType(source, R.id.rb_type8, "field 'mRbType8'", RadioButton.class);
    target.mRgCompanyType4 = Utils.findRequiredViewAsType(source, R.id.rg_company_type4, "field 'mRgCompanyType4'", RadioGroup.class);
    target.mTxCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'mTxCompanyName'", EditText.class);
    // Lookup and cast are split so the same view object can be both stored in the field and given
    // a listener; the description names the method too, so an error shows both uses.
    view = Utils.findRequiredView(source, R.id.tx_time_start, "field 'mTxTimeStart' and method 'onViewClicked'");
    target.mTxTimeStart = Utils.castView(view, R.id.tx_time_start, "field 'mTxTimeStart'", TextView.class);
    view2131297246 = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks before calling doClick, so a
    // quick double tap should not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views route to this one handler and pass themselves as v, so the fragment must
        // tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_time_end, "field 'mTxTimeEnd' and method 'onViewClicked'");
    target.mTxTimeEnd = Utils.castView(view, R.id.tx_time_end, "field 'mTxTimeEnd'", TextView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRbState1 = Utils.findRequiredViewAsType(source, R.id.rb_state1, "field 'mRbState1'", RadioButton.class);
    target.mRbState2 = Utils.findRequiredViewAsType(source, R.id.rb_state2, "field 'mRbState2'", RadioButton.class);
    target.mRgState1 = Utils.findRequiredViewAsType(source, R.id.rg_state1, "field 'mRgState1'", RadioGroup.class);
    target.mRbState3 = Utils.findRequiredViewAsType(source, R.id.rb_state3, "field 'mRbState3'", RadioButton.class);
    target.mRgState2 = Utils.findRequiredViewAsType(source, R.id.rg_state2, "field 'mRgState2'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drawer is bound last, but order carries no meaning here; only a failed lookup stops the
    // constructor part way.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the fragment's views are
    // released.
    WarningListFragment target = this.target;
    // Calling unbind twice lands here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the old view hierarchy, so it
    // is not held after the view is destroyed.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStateView = null;
    target.mCbDelivery = null;
    target.mCbLogistics = null;
    target.mRbType1 = null;
    target.mRbType2 = null;
    target.mRgCompanyType1 = null;
    target.mRbType3 = null;
    target.mRbType4 = null;
    target.mRgCompanyType2 = null;
    target.mRbType5 = null;
    target.mRbType6 = null;
    target.mRgCompanyType3 = null;
    target.mRbType7 = null;
    target.mRbType8 = null;
    target.mRgCompanyType4 = null;
    target.mTxCompanyName = null;
    target.mTxTimeStart = null;
    target.mTxTimeEnd = null;
    target.mRbState1 = null;
    target.mRbState2 = null;
    target.mRgState1 = null;
    target.mRbState3 = null;
    target.mRgState2 = null;
    target.mBtnReset = null;
    target.mBtnConfirm = null;
    target.mDrawerLayout = null;

    // Listeners are removed through this object's own references, because the fragment's
    // mTxTimeStart and similar fields were nulled above; each is then dropped too.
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
