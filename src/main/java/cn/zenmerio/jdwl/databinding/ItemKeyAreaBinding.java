/*
 * Binds the item_key_area layout, whose root is a ConstraintLayout rather than a LinearLayout, to
 * four TextViews: tvArea, tvTotalCount, tvWtjCount and tvYhsCount. inflate builds the tree and
 * calls bind. bind finds the four children by id and returns a holder, or throws an exception
 * naming the first absent one. getRoot returns the root typed as ConstraintLayout.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * View Binding 类: item_key_area
 */
public final class ItemKeyAreaBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWtjCount;

  @NonNull
  public final TextView tvYhsCount;

  private ItemKeyAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvTotalCount, @NonNull TextView tvWtjCount, @NonNull TextView tvYhsCount) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvTotalCount = tvTotalCount;
    this.tvWtjCount = tvWtjCount;
    this.tvYhsCount = tvYhsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 使用 View 绑定布局文件
   *
   * @param rootView root 布局
   * @return ItemKeyAreaBinding
   */
  @NonNull
  public static ItemKeyAreaBinding bind(@NonNull View rootView) {
    // If tv_area and tv_total_count resolve but tv_wtj_count does not, id still holds tv_wtj_count
    // when the block is left, and that name goes into the exception message.
    int id;
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_wtj_count;
      TextView tvWtjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWtjCount == null) {
        break missingId;
      }

      id = R.id.tv_yhs_count;
      TextView tvYhsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYhsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of another type passes the child checks and
      // then fails on this cast.
      return new ItemKeyAreaBinding((ConstraintLayout) rootView, tvArea, tvTotalCount, tvWtjCount,
          tvYhsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 不指定父视图填充布局
   *
   * @param inflater 布局填充器
   * @return ItemKeyAreaBinding
   */
  @NonNull
  public static ItemKeyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 使用指定的 inflater, parent，attachToParent是否添加该布局到父视图
   *
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否添加到父视图
   * @return ItemKeyAreaBinding
   */
  @NonNull
  public static ItemKeyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root keep its layout_ width and height attributes, and
    // attachToParent false leaves placing the view to the caller.
    View root = inflater.inflate(R.layout.item_key_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
