/*
 * Binds the fragment_xqgk layout to typed references for twenty required child views plus the
 * root. inflate builds the tree and hands the root to bind, and bind can also be called directly
 * on an existing tree. bind resolves the children in one fixed order, throws for the first id it
 * cannot find, and otherwise passes all of them to the private constructor in one call. No nested
 * binding is involved, so every field is a plain Android view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * The fields are final and set once by the private constructor, so a binding always refers to the
 * same views for its whole life.
 */
public final class FragmentXqgkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llPoliceOffice;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A child found by id like the others, separate from the private rootView field that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSearchRoot;

  @NonNull
  public final LinearLayout llSubOffice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvJdCountMonth;

  @NonNull
  public final TextView tvJdCountToday;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvWlCountMonth;

  @NonNull
  public final TextView tvWlCountToday;

  @NonNull
  public final TextView txCompany;

  @NonNull
  public final TextView txPoliceOffice;

  @NonNull
  public final TextView txSubOffice;

  /**
   * Stores the arguments as they arrive with no checks; bind passes them in the same order as this
   * parameter list, so a reorder here must be matched there.
   */
  private FragmentXqgkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llListTitle,
      @NonNull LinearLayout llPoliceOffice, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchRoot, @NonNull LinearLayout llSubOffice,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCompanyCount, @NonNull TextView tvJdCountMonth,
      @NonNull TextView tvJdCountToday, @NonNull TextView tvSearch, @NonNull TextView tvSelect,
      @NonNull TextView tvStaffCount, @NonNull TextView tvWlCountMonth,
      @NonNull TextView tvWlCountToday, @NonNull TextView txCompany,
      @NonNull TextView txPoliceOffice, @NonNull TextView txSubOffice) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivSelect = ivSelect;
    this.llListTitle = llListTitle;
    this.llPoliceOffice = llPoliceOffice;
    this.llSearch = llSearch;
    this.llSearchRoot = llSearchRoot;
    this.llSubOffice = llSubOffice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCompanyCount = tvCompanyCount;
    this.tvJdCountMonth = tvJdCountMonth;
    this.tvJdCountToday = tvJdCountToday;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvStaffCount = tvStaffCount;
    this.tvWlCountMonth = tvWlCountMonth;
    this.tvWlCountToday = tvWlCountToday;
    this.txCompany = txCompany;
    this.txPoliceOffice = txPoliceOffice;
    this.txSubOffice = txSubOffice;
  }

  /**
   * The LinearLayout return type is valid only because bind casts the root to that type before
   * building the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXqgkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment; the caller adds the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXqgkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only shapes the layout parameters,
    // and a true attachToParent relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_xqgk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  /**
   * Stops at the first child absent in the order below, so the reported id depends on that order;
   * if iv_select and tx_sub_office are both missing, iv_select is named because it is checked
   * second and tx_sub_office last.
   */
  @NonNull
  public static FragmentXqgkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_search;
      // The generic lookup is cast to the declared type on assignment, so an id found on a view of
      // another class throws ClassCastException here instead of reaching the break.
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_list_title;
      LinearLayout llListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.ll_police_office;
      LinearLayout llPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (llPoliceOffice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_root;
      LinearLayout llSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRoot == null) {
        break missingId;
      }

      id = R.id.ll_sub_office;
      LinearLayout llSubOffice = ViewBindings.findChildViewById(rootView, id);
      if (llSubOffice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_count;
      TextView tvCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_jd_count_month;
      TextView tvJdCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvJdCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_jd_count_today;
      TextView tvJdCountToday = ViewBindings.findChildViewById(rootView, id);
      if (tvJdCountToday == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      id = R.id.tv_wl_count_month;
      TextView tvWlCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvWlCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_wl_count_today;
      TextView tvWlCountToday = ViewBindings.findChildViewById(rootView, id);
      if (tvWlCountToday == null) {
        break missingId;
      }

      id = R.id.tx_company;
      TextView txCompany = ViewBindings.findChildViewById(rootView, id);
      if (txCompany == null) {
        break missingId;
      }

      id = R.id.tx_police_office;
      TextView txPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (txPoliceOffice == null) {
        break missingId;
      }

      id = R.id.tx_sub_office;
      TextView txSubOffice = ViewBindings.findChildViewById(rootView, id);
      if (txSubOffice == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException even though all twenty children were found.
      return new FragmentXqgkBinding((LinearLayout) rootView, ivSearch, ivSelect, llListTitle,
          llPoliceOffice, llSearch, llSearchRoot, llSubOffice, recyclerView, swipeRefreshLayout,
          tvCompanyCount, tvJdCountMonth, tvJdCountToday, tvSearch, tvSelect, tvStaffCount,
          tvWlCountMonth, tvWlCountToday, txCompany, txPoliceOffice, txSubOffice);
    }
    // Only reached through a break, with id still set to the lookup that failed; getResourceName
    // gives its package:type/name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
