/*
 * Binds the item_collect_statistics_police layout, a LinearLayout root, to typed references for
 * its seven required text views. The inflate overloads read the layout and pass the resulting root
 * to bind. Bind looks up each id in order and builds the holder only once all seven views are
 * present. If one is absent, it throws a NullPointerException naming the first missing id instead
 * of returning a partial binding.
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
 * Its fields are final and assigned once, so each binding stays tied to the single view tree it
 * was created from.
 */
public final class ItemCollectStatisticsPoliceBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCountMonth;

  @NonNull
  public final TextView tvCountToday;

  @NonNull
  public final TextView tvCountWeek;

  @NonNull
  public final TextView tvCountYesterday;

  @NonNull
  public final TextView tvStaffCount;

  /**
   * Called only from bind after every lookup has returned a view.
   */
  private ItemCollectStatisticsPoliceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyCount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCountMonth, @NonNull TextView tvCountToday, @NonNull TextView tvCountWeek,
      @NonNull TextView tvCountYesterday, @NonNull TextView tvStaffCount) {
    this.rootView = rootView;
    this.tvCompanyCount = tvCompanyCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCountMonth = tvCountMonth;
    this.tvCountToday = tvCountToday;
    this.tvCountWeek = tvCountWeek;
    this.tvCountYesterday = tvCountYesterday;
    this.tvStaffCount = tvStaffCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectStatisticsPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing the root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectStatisticsPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; a non-null parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_collect_statistics_police, parent, false);
    // Parent cannot be null here, since addView is invoked on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectStatisticsPoliceBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id holds its resource id for the error message.
    int id;
    // A missing view breaks out of this block and leaves its id in id; the code after the block
    // runs only on such a break.
    missingId: {
      // Because tv_company_count is checked first, it is the one reported if it and any later id
      // are both absent.
      id = R.id.tv_company_count;
      TextView tvCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_count_month;
      TextView tvCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_count_today;
      TextView tvCountToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCountToday == null) {
        break missingId;
      }

      id = R.id.tv_count_week;
      TextView tvCountWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWeek == null) {
        break missingId;
      }

      id = R.id.tv_count_yesterday;
      TextView tvCountYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvCountYesterday == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new ItemCollectStatisticsPoliceBinding((LinearLayout) rootView, tvCompanyCount,
          tvCompanyName, tvCountMonth, tvCountToday, tvCountWeek, tvCountYesterday, tvStaffCount);
    }
    // Maps the failing id to its resource name, such as one ending in id/tv_count_week, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
