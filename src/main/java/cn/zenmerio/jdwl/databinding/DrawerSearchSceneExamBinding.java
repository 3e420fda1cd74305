/*
 * Connects the drawer_search_scene_exam layout, a search drawer whose root is a LinearLayout, to
 * typed view fields. The two inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up eighteen child ids
 * in a fixed order. It then either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. All fields are final, so an instance
 * refers to the same views for its whole life.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * 现场检查搜索抽屉布局绑定类
 * 用于绑定drawer_search_scene_exam.xml布局文件
 * 包含三组单选按钮、现场单号、人员证件号、人员姓名、管理人及起止时间等筛选项
 */
public final class DrawerSearchSceneExamBinding implements ViewBinding {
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
   * 人员证件号输入框
   */
  @NonNull
  public final EditText etPersonIc;

  /**
   * 人员姓名输入框
   */
  @NonNull
  public final EditText etPersonName;

  /**
   * 现场单号输入框
   */
  @NonNull
  public final EditText etXcdh;

  /**
   * rg_kx 组中的第一个单选按钮
   */
  @NonNull
  public final RadioButton rbKx1;

  /**
   * rg_kx 组中的第二个单选按钮
   */
  @NonNull
  public final RadioButton rbKx2;

  /**
   * rg_sm 组中的第一个单选按钮
   */
  @NonNull
  public final RadioButton rbSm1;

  /**
   * rg_sm 组中的第二个单选按钮
   */
  @NonNull
  public final RadioButton rbSm2;

  /**
   * 状态组中的第一个单选按钮
   */
  @NonNull
  public final RadioButton rbStatus1;

  /**
   * 状态组中的第二个单选按钮
   */
  @NonNull
  public final RadioButton rbStatus2;

  /**
   * 状态组中的第三个单选按钮
   */
  @NonNull
  public final RadioButton rbStatus3;

  /**
   * rg_kx 单选按钮组
   */
  @NonNull
  public final RadioGroup rgKx;

  /**
   * rg_sm 单选按钮组
   */
  @NonNull
  public final RadioGroup rgSm;

  /**
   * 状态单选按钮组
   */
  @NonNull
  public final RadioGroup rgStatus;

  /**
   * 管理人显示文本
   */
  @NonNull
  public final TextView tvManager;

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
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DrawerSearchSceneExamBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etPersonIc,
      @NonNull EditText etPersonName, @NonNull EditText etXcdh, @NonNull RadioButton rbKx1,
      @NonNull RadioButton rbKx2, @NonNull RadioButton rbSm1, @NonNull RadioButton rbSm2,
      @NonNull RadioButton rbStatus1, @NonNull RadioButton rbStatus2, @NonNull RadioButton rbStatus3,
      @NonNull RadioGroup rgKx, @NonNull RadioGroup rgSm, @NonNull RadioGroup rgStatus,
      @NonNull TextView tvManager, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    // Each final field is assigned exactly once here, and later changes to the view tree do not
    // rebind them.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etPersonIc = etPersonIc;
    this.etPersonName = etPersonName;
    this.etXcdh = etXcdh;
    this.rbKx1 = rbKx1;
    this.rbKx2 = rbKx2;
    this.rbSm1 = rbSm1;
    this.rbSm2 = rbSm2;
    this.rbStatus1 = rbStatus1;
    this.rbStatus2 = rbStatus2;
    this.rbStatus3 = rbStatus3;
    this.rgKx = rgKx;
    this.rgSm = rgSm;
    this.rgStatus = rgStatus;
    this.tvManager = tvManager;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * {@inheritDoc}
   * 返回根布局视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast the root to, and the narrowed return type
    // spares callers a cast.
    return rootView;
  }

  /**
   * 从LayoutInflater创建ViewBinding实例
   * 使用默认参数（不附加到父容器）
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return DrawerSearchSceneExamBinding实例，可通过它访问布局中的所有视图
   */
  @NonNull
  public static DrawerSearchSceneExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater创建ViewBinding实例
   * 可指定是否附加到父容器
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父容器ViewGroup，可为null
   * @param attachToParent 是否将加载的布局附加到父容器中
   * @return DrawerSearchSceneExamBinding实例，可通过它访问布局中的所有视图
   */
  @NonNull
  public static DrawerSearchSceneExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // LayoutParams matching the parent's type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.drawer_search_scene_exam, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * 将布局视图绑定到ViewBinding实例
   * 
   * @param rootView 根布局视图
   * @return DrawerSearchSceneExamBinding实例，可通过它访问布局中的所有视图
   * @throws NullPointerException 如果布局中缺少必需的视图
   */
  @NonNull
  public static DrawerSearchSceneExamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every lookup either falls through to the next one or breaks to the code after this block,
    // which skips the return. Only the first absent id in this order is reported. For example, if
    // rb_sm2 and tv_manager are both missing, the eight lookups before rb_sm2 succeed and the
    // message names rb_sm2.
    missingId: {
      id = R.id.btn_confirm;
      // The view class comes from the declared variable through generic inference. If the id
      // exists but belongs to another kind of view, the assignment throws ClassCastException
      // instead of breaking out.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_person_ic;
      EditText etPersonIc = ViewBindings.findChildViewById(rootView, id);
      if (etPersonIc == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.et_xcdh;
      EditText etXcdh = ViewBindings.findChildViewById(rootView, id);
      if (etXcdh == null) {
        break missingId;
      }

      // The buttons of a group are looked up before the group itself, and this order only decides
      // which id is named when several are missing.
      id = R.id.rb_kx1;
      RadioButton rbKx1 = ViewBindings.findChildViewById(rootView, id);
      if (rbKx1 == null) {
        break missingId;
      }

      id = R.id.rb_kx2;
      RadioButton rbKx2 = ViewBindings.findChildViewById(rootView, id);
      if (rbKx2 == null) {
        break missingId;
      }

      id = R.id.rb_sm1;
      RadioButton rbSm1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSm1 == null) {
        break missingId;
      }

      id = R.id.rb_sm2;
      RadioButton rbSm2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSm2 == null) {
        break missingId;
      }

      id = R.id.rb_status1;
      RadioButton rbStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus1 == null) {
        break missingId;
      }

      id = R.id.rb_status2;
      RadioButton rbStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus2 == null) {
        break missingId;
      }

      id = R.id.rb_status3;
      RadioButton rbStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus3 == null) {
        break missingId;
      }

      id = R.id.rg_kx;
      RadioGroup rgKx = ViewBindings.findChildViewById(rootView, id);
      if (rgKx == null) {
        break missingId;
      }

      id = R.id.rg_sm;
      RadioGroup rgSm = ViewBindings.findChildViewById(rootView, id);
      if (rgSm == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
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

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout, even
      // after all eighteen children were found.
      return new DrawerSearchSceneExamBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etPersonIc, etPersonName, etXcdh, rbKx1, rbKx2, rbSm1, rbSm2, rbStatus1, rbStatus2,
          rbStatus3, rgKx, rgSm, rgStatus, tvManager, tvTimeEnd, tvTimeStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and it throws Resources.NotFoundException if the id is unknown to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full name, such as one
    // ending in id/tv_time_start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
