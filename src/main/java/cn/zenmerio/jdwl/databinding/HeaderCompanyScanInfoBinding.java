/*
 * Binds the header_company_scan_info layout to six required TextViews under a LinearLayout root.
 * inflate builds the tree and passes the root to bind, which looks up each view by id in a fixed
 * order and throws for the first one missing. Only when all six are present does it call the
 * private constructor, so a returned instance never holds a null field. Callers read the views
 * through the public final fields and the root through getRoot.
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

public final class HeaderCompanyScanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenBoxRate;

  @NonNull
  public final TextView tvQyljCount;

  @NonNull
  public final TextView tvQyljCountKey;

  @NonNull
  public final TextView tvRealNameRate;

  @NonNull
  public final TextView tvYhcCount;

  @NonNull
  public final TextView tvYhcCountKey;

  /**
   * Stores the arguments without checks; their order must match the call in bind, since five of
   * them share the TextView type and a swap would still compile.
   */
  private HeaderCompanyScanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenBoxRate, @NonNull TextView tvQyljCount,
      @NonNull TextView tvQyljCountKey, @NonNull TextView tvRealNameRate,
      @NonNull TextView tvYhcCount, @NonNull TextView tvYhcCountKey) {
    this.rootView = rootView;
    this.tvOpenBoxRate = tvOpenBoxRate;
    this.tvQyljCount = tvQyljCount;
    this.tvQyljCountKey = tvQyljCountKey;
    this.tvRealNameRate = tvRealNameRate;
    this.tvYhcCount = tvYhcCount;
    this.tvYhcCountKey = tvYhcCountKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCompanyScanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no container layout parameters, so the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompanyScanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_company_scan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported; with tv_real_name_rate and tv_yhc_count_key
   * both absent, the message names tv_real_name_rate because it is checked fourth and the other
   * sixth.
   */
  @NonNull
  public static HeaderCompanyScanInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_open_box_rate;
      TextView tvOpenBoxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBoxRate == null) {
        break missingId;
      }

      id = R.id.tv_qylj_count;
      TextView tvQyljCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQyljCount == null) {
        break missingId;
      }

      id = R.id.tv_qylj_count_key;
      TextView tvQyljCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvQyljCountKey == null) {
        break missingId;
      }

      id = R.id.tv_real_name_rate;
      TextView tvRealNameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameRate == null) {
        break missingId;
      }

      id = R.id.tv_yhc_count;
      TextView tvYhcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYhcCount == null) {
        break missingId;
      }

      id = R.id.tv_yhc_count_key;
      TextView tvYhcCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvYhcCountKey == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even with
      // all six children present.
      return new HeaderCompanyScanInfoBinding((LinearLayout) rootView, tvOpenBoxRate, tvQyljCount,
          tvQyljCountKey, tvRealNameRate, tvYhcCount, tvYhcCountKey);
    }
    // Reached only after a break, when id holds the failed lookup; its resource name makes the
    // message identify the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
