/*
 * Holds typed, final references to the views of the fragment_statistics_all layout, so calling
 * code can reach them without its own id lookups. Both inflate overloads end in bind. bind
 * searches under the root for each required id in a fixed order. If one is absent, it stops and
 * throws with that id's resource name. Otherwise it casts the root to LinearLayout and passes
 * every view to the private constructor, so each field is set once and stays tied to the view tree
 * it was bound from.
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
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * once an instance exists.
 */
public final class FragmentStatisticsAllBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included toolbar view, not a view itself, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPoliceOffice;

  @NonNull
  public final LinearLayout llSubOffice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCountCcjd;

  @NonNull
  public final TextView tvCountFgs;

  @NonNull
  public final TextView tvCountFjzx;

  @NonNull
  public final TextView tvCountMdwd;

  @NonNull
  public final TextView tvCountMonth;

  @NonNull
  public final TextView tvCountToday;

  @NonNull
  public final TextView tvCountWeek;

  @NonNull
  public final TextView tvCountWldd;

  @NonNull
  public final TextView tvCountWlyq;

  @NonNull
  public final TextView tvCountYyb;

  @NonNull
  public final TextView tvCountZgs;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView txCompany;

  @NonNull
  public final TextView txPoliceOffice;

  /**
   * The only editable field in this binding; every other tx and tv field is declared as a plain
   * TextView.
   */
  @NonNull
  public final EditText txSearch;

  @NonNull
  public final TextView txSubOffice;

  /**
   * Called only from bind, which passes the views in this exact order. Adding or removing a view
   * means changing the field, this parameter list and the call in bind together.
   */
  private FragmentStatisticsAllBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llPoliceOffice, @NonNull LinearLayout llSubOffice,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCountCcjd, @NonNull TextView tvCountFgs, @NonNull TextView tvCountFjzx,
      @NonNull TextView tvCountMdwd, @NonNull TextView tvCountMonth, @NonNull TextView tvCountToday,
      @NonNull TextView tvCountWeek, @NonNull TextView tvCountWldd, @NonNull TextView tvCountWlyq,
      @NonNull TextView tvCountYyb, @NonNull TextView tvCountZgs, @NonNull TextView tvSelectType,
      @NonNull TextView tvTotalCount, @NonNull TextView txCompany, @NonNull TextView txPoliceOffice,
      @NonNull EditText txSearch, @NonNull TextView txSubOffice) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivSearch = ivSearch;
    this.llCompany = llCompany;
    this.llOther = llOther;
    this.llPoliceOffice = llPoliceOffice;
    this.llSubOffice = llSubOffice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountCcjd = tvCountCcjd;
    this.tvCountFgs = tvCountFgs;
    this.tvCountFjzx = tvCountFjzx;
    this.tvCountMdwd = tvCountMdwd;
    this.tvCountMonth = tvCountMonth;
    this.tvCountToday = tvCountToday;
    this.tvCountWeek = tvCountWeek;
    this.tvCountWldd = tvCountWldd;
    this.tvCountWlyq = tvCountWlyq;
    this.tvCountYyb = tvCountYyb;
    this.tvCountZgs = tvCountZgs;
    this.tvSelectType = tvSelectType;
    this.tvTotalCount = tvTotalCount;
    this.txCompany = txCompany;
    this.txPoliceOffice = txPoliceOffice;
    this.txSearch = txSearch;
    this.txSubOffice = txSubOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root as is, so repeated calls give the same LinearLayout that bind was
    // given.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so any layout attributes on the root that need a
    // parent are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false stops the
    // inflater from attaching it; attaching is done by the next lines, and only when asked.
    View root = inflater.inflate(R.layout.fragment_statistics_all, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws before any binding
      // happens.
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing, the root is already in parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one the caller inflated itself. It
   * throws NullPointerException naming the first missing id, or ClassCastException if every view
   * is found but the root is not a LinearLayout.
   */
  @NonNull
  public static FragmentStatisticsAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id set
    // to the lookup that failed. Only the first missing view in this order is reported, even when
    // several are absent.
    missingId: {
      id = R.id.include_toolbar;
      // The include is looked up as a plain View and only then bound, so a missing include breaks
      // out before a nested binding is attempted.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // ViewBindings.findChildViewById searches below rootView and returns null, rather than
      // throwing, when nothing has the id.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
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

      // recyclerView and swipeRefreshLayout keep camel-case ids while the rest use underscores;
      // renaming an id in the layout changes the R.id constant these lookups use.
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

      id = R.id.tv_count_ccjd;
      TextView tvCountCcjd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCcjd == null) {
        break missingId;
      }

      id = R.id.tv_count_fgs;
      TextView tvCountFgs = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFgs == null) {
        break missingId;
      }

      id = R.id.tv_count_fjzx;
      TextView tvCountFjzx = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFjzx == null) {
        break missingId;
      }

      id = R.id.tv_count_mdwd;
      TextView tvCountMdwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMdwd == null) {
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

      id = R.id.tv_count_wldd;
      TextView tvCountWldd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWldd == null) {
        break missingId;
      }

      id = R.id.tv_count_wlyq;
      TextView tvCountWlyq = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWlyq == null) {
        break missingId;
      }

      id = R.id.tv_count_yyb;
      TextView tvCountYyb = ViewBindings.findChildViewById(rootView, id);
      if (tvCountYyb == null) {
        break missingId;
      }

      id = R.id.tv_count_zgs;
      TextView tvCountZgs = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZgs == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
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

      // The lookup result is cast to EditText at this assignment, so a view of another class under
      // this id fails here with ClassCastException, not with the missing-view message.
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

      // Reached only when all twenty-five lookups found a view. The cast here is the only type
      // check made on the root itself.
      return new FragmentStatisticsAllBinding((LinearLayout) rootView, binding_includeToolbar,
          ivSearch, llCompany, llOther, llPoliceOffice, llSubOffice, recyclerView,
          swipeRefreshLayout, tvCountCcjd, tvCountFgs, tvCountFjzx, tvCountMdwd, tvCountMonth,
          tvCountToday, tvCountWeek, tvCountWldd, tvCountWlyq, tvCountYyb, tvCountZgs, tvSelectType,
          tvTotalCount, txCompany, txPoliceOffice, txSearch, txSubOffice);
    }
    // id still holds the id whose lookup returned null. Its resource name takes the form
    // "cn.zenmerio.jdwl:id/tx_search".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, since the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
