/*
 * Gives typed access to the views of the item_info_list_item layout: a LinearLayout root holding
 * two TextViews, tvK and tvV, and a View, vLine. Either inflate overload inflates the layout and
 * hands the result to bind. bind can also be called on a view that is already inflated; it looks
 * up each child by id and builds the holder. The instance keeps only the references found once at
 * bind time, and callers reach the views through its final fields and getRoot.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * View Binding 类: item_info_list_item
 */
public final class ItemInfoListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvK;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final View vLine;

  private ItemInfoListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvK,
      @NonNull TextView tvV, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvK = tvK;
    this.tvV = tvV;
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
   * @return ItemInfoListItemBinding
   */
  @NonNull
  public static ItemInfoListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if tv_k and tv_v resolve but v_line does not, the exception message ends in
    // id/v_line.
    int id;
    missingId: {
      id = R.id.tv_k;
      TextView tvK = ViewBindings.findChildViewById(rootView, id);
      if (tvK == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when all
      // three children were found.
      return new ItemInfoListItemBinding((LinearLayout) rootView, tvK, tvV, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 不指定父视图填充布局
   *
   * @param inflater 布局填充器
   * @return ItemInfoListItemBinding
   */
  @NonNull
  public static ItemInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 使用指定的 inflater, parent，attachToParent是否添加该布局到父视图
   *
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否添加到父视图
   * @return ItemInfoListItemBinding
   */
  @NonNull
  public static ItemInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
