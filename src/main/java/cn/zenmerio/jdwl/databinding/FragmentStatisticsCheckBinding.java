/*
 * Gives typed access to the views of the fragment_statistics_check layout through final fields set
 * once by the private constructor. Both inflate overloads inflate that layout and hand the root to
 * bind. bind checks fifteen ids in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Otherwise it casts the root to LinearLayout and builds the instance.
 * The toolbar is held as its own nested binding rather than as a view.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * 检查
 */
public final class FragmentStatisticsCheckBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included toolbar, built by IncludeToolbarBinding.bind from the view found
   * under include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llPoliceOffice;

  @NonNull
  public final LinearLayout llSubOffice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCountAqyh;

  @NonNull
  public final TextView tvCountCdjl;

  @NonNull
  public final TextView tvCountJcwd;

  @NonNull
  public final TextView tvCountZgyh;

  @NonNull
  public final TextView tvSelectType;

  /**
   * Present without an llCompany field, unlike FragmentStatisticsAllBinding, so only the text view
   * under this id is reachable here.
   */
  @NonNull
  public final TextView txCompany;

  @NonNull
  public final TextView txPoliceOffice;

  /**
   * Declared as EditText, so the view under tx_search must be one; every other tx field is a
   * TextView.
   */
  @NonNull
  public final EditText txSearch;

  @NonNull
  public final TextView txSubOffice;

  /**
   * Called only from bind with arguments in this order; fields, parameters and the call in bind
   * must change together.
   */
  private FragmentStatisticsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llPoliceOffice, @NonNull LinearLayout llSubOffice,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCountAqyh, @NonNull TextView tvCountCdjl, @NonNull TextView tvCountJcwd,
      @NonNull TextView tvCountZgyh, @NonNull TextView tvSelectType, @NonNull TextView txCompany,
      @NonNull TextView txPoliceOffice, @NonNull EditText txSearch,
      @NonNull TextView txSubOffice) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivSearch = ivSearch;
    this.llPoliceOffice = llPoliceOffice;
    this.llSubOffice = llSubOffice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountAqyh = tvCountAqyh;
    this.tvCountCdjl = tvCountCdjl;
    this.tvCountJcwd = tvCountJcwd;
    this.tvCountZgyh = tvCountZgyh;
    this.tvSelectType = tvSelectType;
    this.txCompany = txCompany;
    this.txPoliceOffice = txPoliceOffice;
    this.txSearch = txSearch;
    this.txSubOffice = txSubOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; attaching, when asked, is done
    // next and only once.
    View root = inflater.inflate(R.layout.fragment_statistics_check, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after the attach, so a missing id leaves the root already added to parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out leaves it holding the first id whose
    // lookup returned null.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created before the remaining lookups run.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_police_office;
      LinearLayout llPoliceOffice = ViewBindings.findChildViewById(rootView, id);
      if (llPoliceOffice == null) {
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

      // Each tv_count lookup reassigns id first, so a missing one is reported under its own name
      // and not under the previous view's.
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

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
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

      // A view under tx_search that is not an EditText fails at this assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.tx_search;
      EditText txSearch = ViewBindings.findChildViewById(rootView, id);
      if (txSearch == null) {
        break missingId;
      }

      id = R.id.tx_sub_office;
      TextView txSubOffice = ViewBindings.findChildViewById(rootView, id);
      if (txSubOffice == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast here is the only check that the
      // root is a LinearLayout.
      return new FragmentStatisticsCheckBinding((LinearLayout) rootView, binding_includeToolbar,
          ivSearch, llPoliceOffice, llSubOffice, recyclerView, swipeRefreshLayout, tvCountAqyh,
          tvCountCdjl, tvCountJcwd, tvCountZgyh, tvSelectType, txCompany, txPoliceOffice, txSearch,
          txSubOffice);
    }
    // Reports the id that failed, for example "cn.zenmerio.jdwl:id/tx_sub_office".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a successful bind has already returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
