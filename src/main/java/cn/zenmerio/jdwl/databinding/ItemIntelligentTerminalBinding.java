/*
 * Wraps the item_intelligent_terminal layout in a holder with one public final field per child:
 * the root is a LinearLayout holding the ImageViews ivMore and ivType and five TextViews. Data
 * flows one way: inflate builds the view tree, bind finds each child by id and passes them all to
 * the constructor, and callers then read the fields or getRoot. bind fails fast on the first
 * missing child, so a returned holder never has a null field.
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
 * View Binding 类: item_intelligent_terminal
 */
public final class ItemIntelligentTerminalBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView txBindState;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txValueLine1;

  @NonNull
  public final TextView txValueLine2;

  @NonNull
  public final TextView txValueLine3;

  /**
   * Stores the references bind found. The fields are final and nothing reassigns them, so each
   * field points at the same view for the life of the holder.
   */
  private ItemIntelligentTerminalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivType, @NonNull TextView txBindState, @NonNull TextView txName,
      @NonNull TextView txValueLine1, @NonNull TextView txValueLine2,
      @NonNull TextView txValueLine3) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.txBindState = txBindState;
    this.txName = txName;
    this.txValueLine1 = txValueLine1;
    this.txValueLine2 = txValueLine2;
    this.txValueLine3 = txValueLine3;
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
   * @return ItemIntelligentTerminalBinding
   */
  @NonNull
  public static ItemIntelligentTerminalBinding bind(@NonNull View rootView) {
    // Lookups go iv_more, iv_type, tx_bind_state, tx_name, then the three value lines. A layout
    // lacking only tx_value_line3 passes six checks and still fails on the seventh.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tx_bind_state;
      TextView txBindState = ViewBindings.findChildViewById(rootView, id);
      if (txBindState == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_value_line1;
      TextView txValueLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txValueLine1 == null) {
        break missingId;
      }

      id = R.id.tx_value_line2;
      TextView txValueLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txValueLine2 == null) {
        break missingId;
      }

      id = R.id.tx_value_line3;
      TextView txValueLine3 = ViewBindings.findChildViewById(rootView, id);
      if (txValueLine3 == null) {
        break missingId;
      }

      // Because of this cast, bind only accepts a LinearLayout root; any other view type raises
      // ClassCastException after all seven children were found.
      return new ItemIntelligentTerminalBinding((LinearLayout) rootView, ivMore, ivType,
          txBindState, txName, txValueLine1, txValueLine2, txValueLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 不指定父视图填充布局
   *
   * @param inflater 布局填充器
   * @return ItemIntelligentTerminalBinding
   */
  @NonNull
  public static ItemIntelligentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 使用指定的 inflater, parent，attachToParent是否添加该布局到父视图
   *
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否添加到父视图
   * @return ItemIntelligentTerminalBinding
   */
  @NonNull
  public static ItemIntelligentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the returned root is always the inflated layout.
    // If attachToParent is true and parent is null, the call fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_intelligent_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
