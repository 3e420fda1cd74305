/*
 * Connects the drawer_search_smsj_fragment layout, a LinearLayout-rooted search drawer with a scan
 * icon, to typed view fields. Either inflate overload inflates the layout and hands its root to
 * bind, which may also be called on a tree inflated elsewhere. bind resolves fourteen child ids in
 * a fixed order and then passes them all to the private constructor. If an id cannot be found, it
 * throws NullPointerException naming the first one missing.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * 搜索抽屉布局绑定类
 * 用于绑定drawer_search_smsj_fragment.xml布局文件
 * 包含快递员证件号、系统、物流单号、品牌、网址、收件人、寄件人、物品名称、起止时间等筛选项
 */
public final class DrawerSearchSmsjFragmentBinding implements ViewBinding {
  /**
   * 根布局视图（抽屉内容容器）
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * 重置按钮
   */
  @NonNull
  public final Button btnReset;

  /**
   * 扫描图标
   */
  @NonNull
  public final ImageView ivScan;

  /**
   * 快递员证件号输入框
   */
  @NonNull
  public final EditText tvCourierIdc;

  /**
   * 系统显示文本
   */
  @NonNull
  public final TextView tvSystem;

  /**
   * 结束日期文本
   */
  @NonNull
  public final TextView tvTimeEnd;

  /**
   * 开始日期文本
   */
  @NonNull
  public final TextView tvTimeStart;

  /**
   * 品牌输入框
   */
  @NonNull
  public final EditText txBrand;

  /**
   * 物品名称输入框
   */
  @NonNull
  public final EditText txGoodsName;

  /**
   * 物流单号输入框
   */
  @NonNull
  public final EditText txLogisticsNo;

  /**
   * 收件人输入框
   */
  @NonNull
  public final EditText txReceivePerson;

  /**
   * 寄件人输入框
   */
  @NonNull
  public final EditText txSendPerson;

  /**
   * 寄件人证件号输入框
   */
  @NonNull
  public final EditText txSendPersonIdc;

  /**
   * 网址输入框
   */
  @NonNull
  public final EditText txWebsite;

  /**
   * Only bind calls this private constructor, and only after each of the fourteen views was found
   * non-null.
   */
  private DrawerSearchSmsjFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ImageView ivScan,
      @NonNull EditText tvCourierIdc, @NonNull TextView tvSystem, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull EditText txBrand, @NonNull EditText txGoodsName,
      @NonNull EditText txLogisticsNo, @NonNull EditText txReceivePerson,
      @NonNull EditText txSendPerson, @NonNull EditText txSendPersonIdc,
      @NonNull EditText txWebsite) {
    // Assigned once, the final fields keep these view references for the binding's lifetime.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivScan = ivScan;
    this.tvCourierIdc = tvCourierIdc;
    this.tvSystem = tvSystem;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.txBrand = txBrand;
    this.txGoodsName = txGoodsName;
    this.txLogisticsNo = txLogisticsNo;
    this.txReceivePerson = txReceivePerson;
    this.txSendPerson = txSendPerson;
    this.txSendPersonIdc = txSendPersonIdc;
    this.txWebsite = txWebsite;
  }

  /**
   * {@inheritDoc}
   * 返回根布局视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root that bind cast to LinearLayout, typed as such so callers need no cast.
    return rootView;
  }

  /**
   * 从LayoutInflater创建ViewBinding实例
   * 使用默认参数（不附加到父容器）
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return DrawerSearchSmsjFragmentBinding实例，可通过它访问布局中的所有视图
   */
  @NonNull
  public static DrawerSearchSmsjFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent, so the root's own layout_* attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater创建ViewBinding实例
   * 可指定是否附加到父容器
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父容器ViewGroup，可为null
   * @param attachToParent 是否将加载的布局附加到父容器中
   * @return DrawerSearchSmsjFragmentBinding实例，可通过它访问布局中的所有视图
   */
  @NonNull
  public static DrawerSearchSmsjFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the parent only serves to shape the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.drawer_search_smsj_fragment, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root was already added to parent.
    return bind(root);
  }

  /**
   * 将布局视图绑定到ViewBinding实例
   * 
   * @param rootView 根布局视图
   * @return DrawerSearchSmsjFragmentBinding实例，可通过它访问布局中的所有视图
   * @throws NullPointerException 如果布局中缺少必需的视图
   */
  @NonNull
  public static DrawerSearchSmsjFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null jumps past the return to the throw. For
    // example, with tv_system absent, the four lookups before it succeed and the exception names
    // tv_system, whatever later ids are also missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_courier_idc;
      // Declared as EditText, so the view with this id must be an EditText or a subclass, or the
      // inferred cast fails with ClassCastException.
      EditText tvCourierIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierIdc == null) {
        break missingId;
      }

      id = R.id.tv_system;
      // Declared only as TextView, so any TextView subclass with this id passes.
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tx_brand;
      EditText txBrand = ViewBindings.findChildViewById(rootView, id);
      if (txBrand == null) {
        break missingId;
      }

      id = R.id.tx_goods_name;
      EditText txGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txGoodsName == null) {
        break missingId;
      }

      id = R.id.tx_logistics_no;
      EditText txLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (txLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tx_receive_person;
      EditText txReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (txReceivePerson == null) {
        break missingId;
      }

      id = R.id.tx_send_person;
      EditText txSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (txSendPerson == null) {
        break missingId;
      }

      id = R.id.tx_send_person_idc;
      EditText txSendPersonIdc = ViewBindings.findChildViewById(rootView, id);
      if (txSendPersonIdc == null) {
        break missingId;
      }

      id = R.id.tx_website;
      EditText txWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txWebsite == null) {
        break missingId;
      }

      // Builds the binding from all fourteen views, and casting rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new DrawerSearchSmsjFragmentBinding((LinearLayout) rootView, btnConfirm, btnReset,
          ivScan, tvCourierIdc, tvSystem, tvTimeEnd, tvTimeStart, txBrand, txGoodsName,
          txLogisticsNo, txReceivePerson, txSendPerson, txSendPersonIdc, txWebsite);
    }
    // Only reached via a break, with id still holding the failed lookup. getResourceName gives its
    // package:type/entry form and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the full resource name appended, for example one
    // ending in id/tx_website.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
