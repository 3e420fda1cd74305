/*
 * Wraps the item_collect_statistics_company layout, a LinearLayout root, with typed references to
 * nine required text views. Either inflate overload reads the layout and passes its root to bind.
 * Bind finds each text view by id in a fixed order and returns a new holder only if none is
 * missing. The first id that cannot be found is reported by its resource name in a
 * NullPointerException, so the text views can be used without null checks once a binding exists.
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
 * Holds no state beyond the final view references set in the constructor; nothing here writes text
 * into those views.
 */
public final class ItemCollectStatisticsCompanyBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to LinearLayout, so the layout's root type must match or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvManager;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStaffCount;

  /**
   * Only reachable through bind, which guarantees that none of the ten arguments is null.
   */
  private ItemCollectStatisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvCountMonth,
      @NonNull TextView tvCountToday, @NonNull TextView tvCountWeek,
      @NonNull TextView tvCountYesterday, @NonNull TextView tvManager, @NonNull TextView tvPhone,
      @NonNull TextView tvStaffCount) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCountMonth = tvCountMonth;
    this.tvCountToday = tvCountToday;
    this.tvCountWeek = tvCountWeek;
    this.tvCountYesterday = tvCountYesterday;
    this.tvManager = tvManager;
    this.tvPhone = tvPhone;
    this.tvStaffCount = tvStaffCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectStatisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutParams that depend on a container are not applied, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectStatisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root; the optional parent only
    // supplies LayoutParams before the manual addView below.
    View root = inflater.inflate(R.layout.item_collect_statistics_company, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectStatisticsCompanyBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id holds its resource id for the error message.
    int id;
    // Each lookup either continues or breaks out of this labeled block; the statements after it
    // form the failure path and see id set to the missing view.
    missingId: {
      // Ids are checked in this sequence, so when tv_address and tv_phone are both missing, the
      // error names tv_address.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      // Reached only after all nine text views have been found.
      return new ItemCollectStatisticsCompanyBinding((LinearLayout) rootView, tvAddress,
          tvCompanyName, tvCountMonth, tvCountToday, tvCountWeek, tvCountYesterday, tvManager,
          tvPhone, tvStaffCount);
    }
    // The numeric id becomes a readable resource name, for example one ending in
    // id/tv_staff_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
