/*
 * Binds the item_juris_sub_ofiice layout, whose LinearLayout root holds one ImageView, two nested
 * LinearLayouts and thirteen TextViews, sixteen child references in all. The TextViews whose names
 * start with tvKey and those starting with tx are bound the same way; this class does not tell
 * them apart or set any text. inflate creates the tree and calls bind, which resolves the sixteen
 * ids one by one and only then builds the holder. Callers reading any public field after a
 * successful bind therefore get a non-null view.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * View Binding 类: item_juris_sub_ofiice
 */
public final class ItemJurisSubOfiiceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyCount;

  /**
   * This field is typed as LinearLayout. A child with this id that is some other ViewGroup type
   * causes a ClassCastException inside bind, rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llCompanyCount;

  @NonNull
  public final LinearLayout llWlToday;

  @NonNull
  public final TextView tvKeyJdMonth;

  @NonNull
  public final TextView tvKeyJdSjl;

  @NonNull
  public final TextView tvKeyJdToday;

  @NonNull
  public final TextView tvKeyWlMonth;

  @NonNull
  public final TextView tvKeyWlSjl;

  @NonNull
  public final TextView tvKeyWlToday;

  @NonNull
  public final TextView txCompanyCount;

  @NonNull
  public final TextView txJdToday;

  @NonNull
  public final TextView txJdTotal;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txStaffCount;

  @NonNull
  public final TextView txWlToday;

  @NonNull
  public final TextView txWlTotal;

  /**
   * Takes the sixteen children in the same order bind resolves them. Adding a view to the layout
   * means extending this parameter list, the fields and bind together.
   */
  private ItemJurisSubOfiiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyCount, @NonNull LinearLayout llCompanyCount,
      @NonNull LinearLayout llWlToday, @NonNull TextView tvKeyJdMonth,
      @NonNull TextView tvKeyJdSjl, @NonNull TextView tvKeyJdToday, @NonNull TextView tvKeyWlMonth,
      @NonNull TextView tvKeyWlSjl, @NonNull TextView tvKeyWlToday,
      @NonNull TextView txCompanyCount, @NonNull TextView txJdToday, @NonNull TextView txJdTotal,
      @NonNull TextView txName, @NonNull TextView txStaffCount, @NonNull TextView txWlToday,
      @NonNull TextView txWlTotal) {
    this.rootView = rootView;
    this.ivCompanyCount = ivCompanyCount;
    this.llCompanyCount = llCompanyCount;
    this.llWlToday = llWlToday;
    this.tvKeyJdMonth = tvKeyJdMonth;
    this.tvKeyJdSjl = tvKeyJdSjl;
    this.tvKeyJdToday = tvKeyJdToday;
    this.tvKeyWlMonth = tvKeyWlMonth;
    this.tvKeyWlSjl = tvKeyWlSjl;
    this.tvKeyWlToday = tvKeyWlToday;
    this.txCompanyCount = txCompanyCount;
    this.txJdToday = txJdToday;
    this.txJdTotal = txJdTotal;
    this.txName = txName;
    this.txStaffCount = txStaffCount;
    this.txWlToday = txWlToday;
    this.txWlTotal = txWlTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 使用 View 绑定布局文件
   *
   * @param rootView root 布局
   * @return ItemJurisSubOfiiceBinding
   */
  @NonNull
  public static ItemJurisSubOfiiceBinding bind(@NonNull View rootView) {
    // With sixteen sequential checks, the reported id is the first missing one in this order, not
    // every missing one. A layout missing both tv_key_jd_sjl and tx_name reports only
    // tv_key_jd_sjl.
    int id;
    missingId: {
      id = R.id.iv_company_count;
      ImageView ivCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyCount == null) {
        break missingId;
      }

      id = R.id.ll_company_count;
      LinearLayout llCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCount == null) {
        break missingId;
      }

      // ll_wl_today is checked right after ll_company_count and before any TextView, so a missing
      // container is reported ahead of missing text views.
      id = R.id.ll_wl_today;
      LinearLayout llWlToday = ViewBindings.findChildViewById(rootView, id);
      if (llWlToday == null) {
        break missingId;
      }

      id = R.id.tv_key_jd_month;
      TextView tvKeyJdMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyJdMonth == null) {
        break missingId;
      }

      id = R.id.tv_key_jd_sjl;
      TextView tvKeyJdSjl = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyJdSjl == null) {
        break missingId;
      }

      id = R.id.tv_key_jd_today;
      TextView tvKeyJdToday = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyJdToday == null) {
        break missingId;
      }

      id = R.id.tv_key_wl_month;
      TextView tvKeyWlMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWlMonth == null) {
        break missingId;
      }

      id = R.id.tv_key_wl_sjl;
      TextView tvKeyWlSjl = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWlSjl == null) {
        break missingId;
      }

      id = R.id.tv_key_wl_today;
      TextView tvKeyWlToday = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWlToday == null) {
        break missingId;
      }

      id = R.id.tx_company_count;
      TextView txCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyCount == null) {
        break missingId;
      }

      id = R.id.tx_jd_today;
      TextView txJdToday = ViewBindings.findChildViewById(rootView, id);
      if (txJdToday == null) {
        break missingId;
      }

      id = R.id.tx_jd_total;
      TextView txJdTotal = ViewBindings.findChildViewById(rootView, id);
      if (txJdTotal == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_staff_count;
      TextView txStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (txStaffCount == null) {
        break missingId;
      }

      id = R.id.tx_wl_today;
      TextView txWlToday = ViewBindings.findChildViewById(rootView, id);
      if (txWlToday == null) {
        break missingId;
      }

      id = R.id.tx_wl_total;
      TextView txWlTotal = ViewBindings.findChildViewById(rootView, id);
      if (txWlTotal == null) {
        break missingId;
      }

      // All sixteen locals are non-null here, since any null result would already have left the
      // block.
      return new ItemJurisSubOfiiceBinding((LinearLayout) rootView, ivCompanyCount, llCompanyCount,
          llWlToday, tvKeyJdMonth, tvKeyJdSjl, tvKeyJdToday, tvKeyWlMonth, tvKeyWlSjl, tvKeyWlToday,
          txCompanyCount, txJdToday, txJdTotal, txName, txStaffCount, txWlToday, txWlTotal);
    }
    // This code is reached only through a break. A NullPointerException is thrown instead of
    // returning null, so a layout and holder that disagree fail at bind time rather than at first
    // field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 不指定父视图填充布局
   *
   * @param inflater 布局填充器
   * @return ItemJurisSubOfiiceBinding
   */
  @NonNull
  public static ItemJurisSubOfiiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into LayoutParams until a parent adds it.
    return inflate(inflater, null, false);
  }

  /**
   * 使用指定的 inflater, parent，attachToParent是否添加该布局到父视图
   *
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否添加到父视图
   * @return ItemJurisSubOfiiceBinding
   */
  @NonNull
  public static ItemJurisSubOfiiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent used only as a source of LayoutParams. addView runs only
    // when attachToParent is true, and bind still runs on the new root, not on parent.
    View root = inflater.inflate(R.layout.item_juris_sub_ofiice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
