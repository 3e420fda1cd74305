/*
 * Holds typed references to the views of the item_info_list_tab layout: a RecyclerView, two header
 * TextViews and a View, vLine, under a LinearLayout root. Inflation goes through inflate, which
 * passes the new view to bind. bind checks each child in a fixed order and either returns a filled
 * holder or throws on the first absent one. The RecyclerView is only referenced here; nothing in
 * this class sets its adapter or layout manager.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * View Binding 类: item_info_list_tab
 */
public final class ItemInfoListTabBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeaderK;

  @NonNull
  public final TextView tvHeaderV;

  @NonNull
  public final View vLine;

  private ItemInfoListTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeaderK, @NonNull TextView tvHeaderV,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvHeaderK = tvHeaderK;
    this.tvHeaderV = tvHeaderV;
    this.vLine = vLine;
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
   * @return ItemInfoListTabBinding
   */
  @NonNull
  public static ItemInfoListTabBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup jump past the constructor to the shared error
    // path, with id still set to the view it was looking for.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // ViewBindings.findChildViewById searches the children of rootView, so the root's own id is
      // never matched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_k;
      TextView tvHeaderK = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderK == null) {
        break missingId;
      }

      id = R.id.tv_header_v;
      TextView tvHeaderV = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderV == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemInfoListTabBinding((LinearLayout) rootView, recyclerView, tvHeaderK, tvHeaderV,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 不指定父视图填充布局
   *
   * @param inflater 布局填充器
   * @return ItemInfoListTabBinding
   */
  @NonNull
  public static ItemInfoListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 使用指定的 inflater, parent，attachToParent是否添加该布局到父视图
   *
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否添加到父视图
   * @return ItemInfoListTabBinding
   */
  @NonNull
  public static ItemInfoListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, while a non-null parent still supplies its LayoutParams. The view is then added
    // by hand only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_info_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
