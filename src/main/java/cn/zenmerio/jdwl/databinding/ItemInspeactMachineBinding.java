/*
 * Binds the item_inspeact_machine layout: a LinearLayout root with two ImageViews, ivMore and
 * ivType, and six TextViews. The inflate overloads create the view tree and then call bind. bind
 * resolves all eight children by id in declaration order before calling the private constructor,
 * so an instance exists only when every view was found. A caller fills the row by writing to the
 * views held in the public final fields and places the row with getRoot.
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
 * View Binding 类: item_inspeact_machine
 */
public final class ItemInspeactMachineBinding implements ViewBinding {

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
  public final TextView txState;

  @NonNull
  public final TextView txType;

  @NonNull
  public final TextView txValueLine1;

  @NonNull
  public final TextView txValueLine2;

  private ItemInspeactMachineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivType, @NonNull TextView txBindState, @NonNull TextView txName,
      @NonNull TextView txState, @NonNull TextView txType, @NonNull TextView txValueLine1,
      @NonNull TextView txValueLine2) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.txBindState = txBindState;
    this.txName = txName;
    this.txState = txState;
    this.txType = txType;
    this.txValueLine1 = txValueLine1;
    this.txValueLine2 = txValueLine2;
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
   * @return ItemInspeactMachineBinding
   */
  @NonNull
  public static ItemInspeactMachineBinding bind(@NonNull View rootView) {
    // The lookups run in the same order as the fields. If, say, iv_more and iv_type are found but
    // tx_bind_state is not, the block is left at the third check and the exception names
    // tx_bind_state, leaving the later five unchecked.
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

      id = R.id.tx_state;
      TextView txState = ViewBindings.findChildViewById(rootView, id);
      if (txState == null) {
        break missingId;
      }

      id = R.id.tx_type;
      TextView txType = ViewBindings.findChildViewById(rootView, id);
      if (txType == null) {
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

      return new ItemInspeactMachineBinding((LinearLayout) rootView, ivMore, ivType, txBindState,
          txName, txState, txType, txValueLine1, txValueLine2);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in
    // id/tx_bind_state. It throws Resources.NotFoundException if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 不指定父视图填充布局
   *
   * @param inflater 布局填充器
   * @return ItemInspeactMachineBinding
   */
  @NonNull
  public static ItemInspeactMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a parent, so layout
    // attributes set on the root element are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * 使用指定的 inflater, parent，attachToParent是否添加该布局到父视图
   *
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否添加到父视图
   * @return ItemInspeactMachineBinding
   */
  @NonNull
  public static ItemInspeactMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspeact_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
