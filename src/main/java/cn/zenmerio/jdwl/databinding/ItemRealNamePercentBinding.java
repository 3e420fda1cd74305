/*
 * Keeps typed references to the five TextViews of the item_real_name_percent layout under its
 * LinearLayout root. The inflate overloads build the tree and delegate to bind. Bind resolves each
 * TextView by id and creates the binding only if all five are found.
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

public final class ItemRealNamePercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRealNameCount;

  @NonNull
  public final TextView tvTotalCount;

  private ItemRealNamePercentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvPercent, @NonNull TextView tvRealNameCount,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPercent = tvPercent;
    this.tvRealNameCount = tvRealNameCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealNamePercentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealNamePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself; addView then attaches it when asked, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_real_name_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealNamePercentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so at a break it names the missing view. If tv_percent is
    // absent, tv_name and tv_order are found, id holds R.id.tv_percent, and the last two lookups
    // never run.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_real_name_count;
      TextView tvRealNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemRealNamePercentBinding((LinearLayout) rootView, tvName, tvOrder, tvPercent,
          tvRealNameCount, tvTotalCount);
    }
    // Reached only via a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
