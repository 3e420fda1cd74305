/*
 * Connects the drawer_search_smsj_wl layout, a search drawer rooted in a LinearLayout, to eight
 * typed view fields. The inflate overloads inflate the layout and pass its root to bind, which can
 * also wrap a tree inflated elsewhere. bind checks each id in a fixed order and either constructs
 * the binding or throws NullPointerException naming the first id it could not find.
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
 * 用于绑定drawer_search_smsj_wl.xml布局文件
 * 包含单号、派出所、收件人电话、寄件人证件号及电话等筛选项
 */
public final class DrawerSearchSmsjWlBinding implements ViewBinding {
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
   * 单号输入框
   */
  @NonNull
  public final EditText tvDanhao;

  /**
   * 派出所显示文本
   */
  @NonNull
  public final TextView tvPoliceOffice;

  /**
   * 收件人电话输入框
   */
  @NonNull
  public final EditText tvReceivePersonPhone;

  /**
   * 寄件人证件号输入框
   */
  @NonNull
  public final EditText tvSendPersonIdc;

  /**
   * 寄件人电话输入框
   */
  @NonNull
  public final EditText tvSendPersonPhone;

  /**
   * Private, with bind as its only caller, which supplies eight views it has already checked for
   * null.
   */
  private DrawerSearchSmsjWlBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ImageView ivScan, @NonNull EditText tvDanhao,
      @NonNull TextView tvPoliceOffice, @NonNull EditText tvReceivePersonPhone,
      @NonNull EditText tvSendPersonIdc, @NonNull EditText tvSendPersonPhone) {
    // Set once, the final fields pin these view references for as long as the binding lives.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivScan = ivScan;
    this.tvDanhao = tvDanhao;
    this.tvPoliceOffice = tvPoliceOffice;
    this.tvReceivePersonPhone = tvReceivePersonPhone;
    this.tvSendPersonIdc = tvSendPersonIdc;
    this.tvSendPersonPhone = tvSendPersonPhone;
  }

  /**
   * {@inheritDoc}
   * 返回根布局视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  /**
   * 从LayoutInflater创建ViewBinding实例
   * 使用默认参数（不附加到父容器）
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return DrawerSearchSmsjWlBinding实例，可通过它访问布局中的所有视图
   */
  @NonNull
  public static DrawerSearchSmsjWlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and its layout_*
    // attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater创建ViewBinding实例
   * 可指定是否附加到父容器
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父容器ViewGroup，可为null
   * @param attachToParent 是否将加载的布局附加到父容器中
   * @return DrawerSearchSmsjWlBinding实例，可通过它访问布局中的所有视图
   */
  @NonNull
  public static DrawerSearchSmsjWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only lets the inflater create fitting LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.drawer_search_smsj_wl, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already joined parent.
    return bind(root);
  }

  /**
   * 将布局视图绑定到ViewBinding实例
   * 
   * @param rootView 根布局视图
   * @return DrawerSearchSmsjWlBinding实例，可通过它访问布局中的所有视图
   * @throws NullPointerException 如果布局中缺少必需的视图
   */
  @NonNull
  public static DrawerSearchSmsjWlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Only the first absent id is reported. For example, if tv_police_office is missing, the four
    // earlier lookups succeed and the message names tv_police_office regardless of later ids.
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

      id = R.id.tv_danhao;
      // A view with this id that is not an EditText makes the inferred cast throw
      // ClassCastException rather than reaching the throw below.
      EditText tvDanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDanhao == null) {
        break missingId;
      }

      id = R.id.tv_police_office;
      TextView tvPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceOffice == null) {
        break missingId;
      }

      id = R.id.tv_receive_person_phone;
      EditText tvReceivePersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_person_idc;
      EditText tvSendPersonIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPersonIdc == null) {
        break missingId;
      }

      id = R.id.tv_send_person_phone;
      EditText tvSendPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPersonPhone == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the root is not a LinearLayout, even
      // if all eight children exist.
      return new DrawerSearchSmsjWlBinding((LinearLayout) rootView, btnConfirm, btnReset, ivScan,
          tvDanhao, tvPoliceOffice, tvReceivePersonPhone, tvSendPersonIdc, tvSendPersonPhone);
    }
    // id still holds the lookup that failed. getResourceName yields its package:type/entry form
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by a name such as one ending in
    // id/tv_send_person_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
