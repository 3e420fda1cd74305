/*
 * Holds typed references to the five text views of the item_machine_duty layout and its
 * LinearLayout root. inflate builds the tree from that layout and passes its root to bind. bind
 * finds each text view by id, in a fixed order, and throws NullPointerException naming the first
 * one absent. When all are found, it returns a new instance whose fields never change afterwards.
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

public final class ItemMachineDutyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind sets it to the searched view, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  /**
   * Only bind calls this, and only once all five lookups have returned non-null views.
   */
  private ItemMachineDutyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComp,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvState1,
      @NonNull TextView tvState2) {
    this.rootView = rootView;
    this.tvComp = tvComp;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMachineDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMachineDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_machine_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMachineDutyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_comp;
      // findChildViewById searches beneath rootView. Because of the order, if tv_num and tv_state2
      // were both missing, the error would name tv_num.
      TextView tvComp = ViewBindings.findChildViewById(rootView, id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMachineDutyBinding((LinearLayout) rootView, tvComp, tvName, tvNum, tvState1,
          tvState2);
    }
    // id is the id of the first missing view; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
