/*
 * Holds the five text views of the item_statistics_check layout as final public fields; the
 * layout's root is a LinearLayout. Both inflate overloads load the layout unattached and pass its
 * root to bind. bind finds each text view by id and builds the binding only when all five are
 * present.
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

public final class ItemStatisticsCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountAqyh;

  @NonNull
  public final TextView tvCountCdjl;

  @NonNull
  public final TextView tvCountJcwd;

  @NonNull
  public final TextView tvCountZgyh;

  @NonNull
  public final TextView tvName;

  /**
   * All five view parameters are TextViews, so swapped arguments compile yet point fields at the
   * wrong views; the order must match the call in bind.
   */
  private ItemStatisticsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountAqyh, @NonNull TextView tvCountCdjl,
      @NonNull TextView tvCountJcwd, @NonNull TextView tvCountZgyh,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCountAqyh = tvCountAqyh;
    this.tvCountCdjl = tvCountCdjl;
    this.tvCountJcwd = tvCountJcwd;
    this.tvCountZgyh = tvCountZgyh;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns this layout's root, not parent, and bind relies on
    // that. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_statistics_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first failed lookup stops the search: a layout missing tv_count_jcwd and tv_name reports
    // only tv_count_jcwd.
    missingId: {
      id = R.id.tv_count_aqyh;
      TextView tvCountAqyh = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAqyh == null) {
        break missingId;
      }

      id = R.id.tv_count_cdjl;
      TextView tvCountCdjl = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCdjl == null) {
        break missingId;
      }

      id = R.id.tv_count_jcwd;
      TextView tvCountJcwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountJcwd == null) {
        break missingId;
      }

      id = R.id.tv_count_zgyh;
      TextView tvCountZgyh = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZgyh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ItemStatisticsCheckBinding((LinearLayout) rootView, tvCountAqyh, tvCountCdjl,
          tvCountJcwd, tvCountZgyh, tvName);
    }
    // getResourceName yields a name of the form package:id/entry, so the message names the view
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
