/*
 * Holds typed references to the views of the fragment_cjtj layout so callers reach them as fields
 * instead of repeated ID lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each of the thirty child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. Every public field is final and non-null, because bind
 * throws rather than returning a partly filled binding. getRoot returns the root LinearLayout,
 * which is the view to hand to whatever hosts the layout.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Instances come only from the static factories, since the constructor is private; the ViewBinding
 * contract adds nothing beyond getRoot.
 */
public final class FragmentCjtjBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the supplied root to this type, so the
   * layout's top element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries divide_company in
   * the layout; callers needing a subtype must cast.
   */
  @NonNull
  public final View divideCompany;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyCount;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTotalCount;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTopNavi;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCompDetail;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvCompanyCountKey;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCountMonth;

  @NonNull
  public final TextView tvCountMonthKey;

  @NonNull
  public final TextView tvCountToday;

  @NonNull
  public final TextView tvCountWeek;

  @NonNull
  public final TextView tvCountYesterday;

  @NonNull
  public final TextView tvPersonDetail;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final RelativeLayout viewPerson;

  /**
   * Only stores references; no null checks happen here because bind has already rejected any
   * missing view before calling it. Argument order must match the call in bind exactly: fifteen
   * parameters are TextViews, so a swapped pair would still compile and silently bind the wrong
   * views.
   */
  private FragmentCjtjBinding(@NonNull LinearLayout rootView, @NonNull View divideCompany,
      @NonNull EditText etSearch, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llCompanyCount, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llTotalCount,
      @NonNull LinearLayout llWeek, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvTopNavi, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCompDetail, @NonNull TextView tvCompanyCount,
      @NonNull TextView tvCompanyCountKey, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCountMonth, @NonNull TextView tvCountMonthKey,
      @NonNull TextView tvCountToday, @NonNull TextView tvCountWeek,
      @NonNull TextView tvCountYesterday, @NonNull TextView tvPersonDetail,
      @NonNull TextView tvPersonName, @NonNull TextView tvPhone, @NonNull TextView tvSearch,
      @NonNull TextView tvSelect, @NonNull TextView tvStaffCount, @NonNull RelativeLayout viewPerson) {
    this.rootView = rootView;
    this.divideCompany = divideCompany;
    this.etSearch = etSearch;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivSelect = ivSelect;
    this.llCompany = llCompany;
    this.llCompanyCount = llCompanyCount;
    this.llSearch = llSearch;
    this.llToday = llToday;
    this.llTotalCount = llTotalCount;
    this.llWeek = llWeek;
    this.recyclerView = recyclerView;
    this.rvTopNavi = rvTopNavi;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCompDetail = tvCompDetail;
    this.tvCompanyCount = tvCompanyCount;
    this.tvCompanyCountKey = tvCompanyCountKey;
    this.tvCompanyName = tvCompanyName;
    this.tvCountMonth = tvCountMonth;
    this.tvCountMonthKey = tvCountMonthKey;
    this.tvCountToday = tvCountToday;
    this.tvCountWeek = tvCountWeek;
    this.tvCountYesterday = tvCountYesterday;
    this.tvPersonDetail = tvPersonDetail;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvStaffCount = tvStaffCount;
    this.viewPerson = viewPerson;
  }

  /**
   * Returns the same root instance on every call; it is the view that inflate may already have
   * added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached from any parent; with no container the inflater
   * cannot build layout params for the root, so the root's layout_ attributes may not take effect
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentCjtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCjtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach: the parent is used only to build fitting layout
    // params for the root, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_cjtj, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root itself, so getRoot gives back exactly the view just inflated.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as rootView is a LinearLayout with every
   * required ID somewhere beneath it.
   */
  @NonNull
  public static FragmentCjtjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all lookups a single failure exit: each step stores its ID in id
    // before searching, so when a null result breaks out, id names the first view not found.
    // Lookups run in this fixed order and stop at the first miss; if divide_company and tv_phone
    // were both absent, only divide_company would be reported.
    missingId: {
      id = R.id.divide_company;
      // findChildViewById searches beneath rootView and returns its result cast to the declared
      // local type, so a view of the wrong class under a matching ID fails with ClassCastException
      // rather than a null result.
      View divideCompany = ViewBindings.findChildViewById(rootView, id);
      if (divideCompany == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_count;
      LinearLayout llCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCount == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_total_count;
      LinearLayout llTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCount == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_top_navi;
      RecyclerView rvTopNavi = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNavi == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comp_detail;
      TextView tvCompDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCompDetail == null) {
        break missingId;
      }

      id = R.id.tv_company_count;
      TextView tvCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_company_count_key;
      TextView tvCompanyCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCountKey == null) {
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

      id = R.id.tv_count_month_key;
      TextView tvCountMonthKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMonthKey == null) {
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

      id = R.id.tv_person_detail;
      TextView tvPersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetail == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.view_person;
      RelativeLayout viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root cast is unchecked at compile time
      // and throws ClassCastException if bind was given a root of another type.
      return new FragmentCjtjBinding((LinearLayout) rootView, divideCompany, etSearch, ivScan,
          ivSearch, ivSelect, llCompany, llCompanyCount, llSearch, llToday, llTotalCount, llWeek,
          recyclerView, rvTopNavi, swipeRefreshLayout, tvCompDetail, tvCompanyCount,
          tvCompanyCountKey, tvCompanyName, tvCountMonth, tvCountMonthKey, tvCountToday, tvCountWeek,
          tvCountYesterday, tvPersonDetail, tvPersonName, tvPhone, tvSearch, tvSelect, tvStaffCount,
          viewPerson);
    }
    // Runs only after a break, with id still holding the ID of the failing lookup; getResourceName
    // turns it into the full package:type/entry name, so a missing et_search yields a name ending
    // in id/et_search rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches missing views; the
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
