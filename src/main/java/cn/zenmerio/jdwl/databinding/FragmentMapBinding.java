/*
 * Collects the views of the fragment_map layout: a RelativeLayout root, a map view, a list, a
 * progress bar, a refresh button and several LinearLayout and TextView children. Either inflate
 * overload builds the tree and hands it to bind, and bind can also wrap a tree that already
 * exists. bind checks fifteen ids in order and constructs the binding only when each one is found;
 * otherwise it throws with the name of the first absent id. The binding holds references only: it
 * adds no listeners and drives no view lifecycle, including the map view's.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.amap.api.maps.MapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final LinearLayout llCount;

  /**
   * The map view from com.amap.api.maps. The binding only stores the reference, so any lifecycle
   * calls the map needs must come from the fragment.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAjjCount;

  @NonNull
  public final TextView tvAjjTotal;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvCompanyTotal;

  @NonNull
  public final TextView tvKdgCount;

  @NonNull
  public final TextView tvKdgTotal;

  @NonNull
  public final LinearLayout viewLocation;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewSearchRoot;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageView ivList, @NonNull LinearLayout llCount, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAjjCount, @NonNull TextView tvAjjTotal, @NonNull TextView tvCompanyCount,
      @NonNull TextView tvCompanyTotal, @NonNull TextView tvKdgCount, @NonNull TextView tvKdgTotal,
      @NonNull LinearLayout viewLocation, @NonNull LinearLayout viewSearch,
      @NonNull LinearLayout viewSearchRoot) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivList = ivList;
    this.llCount = llCount;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAjjCount = tvAjjCount;
    this.tvAjjTotal = tvAjjTotal;
    this.tvCompanyCount = tvCompanyCount;
    this.tvCompanyTotal = tvCompanyTotal;
    this.tvKdgCount = tvKdgCount;
    this.tvKdgTotal = tvKdgTotal;
    this.viewLocation = viewLocation;
    this.viewSearch = viewSearch;
    this.viewSearchRoot = viewSearchRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root narrowed to RelativeLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The view joins parent through the addView
    // call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is checked in the order the fields are declared. When several are absent, the one
      // tried first is reported; if btn_refresh and view_search_root were both missing, the
      // message names btn_refresh.
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This layout's list id is recyclerView, not the recycler_view used by fragment_main and
      // fragment_main_ga; the field name is recyclerView in every binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ajj_count;
      TextView tvAjjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAjjCount == null) {
        break missingId;
      }

      id = R.id.tv_ajj_total;
      TextView tvAjjTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAjjTotal == null) {
        break missingId;
      }

      id = R.id.tv_company_count;
      TextView tvCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_company_total;
      TextView tvCompanyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTotal == null) {
        break missingId;
      }

      id = R.id.tv_kdg_count;
      TextView tvKdgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKdgCount == null) {
        break missingId;
      }

      id = R.id.tv_kdg_total;
      TextView tvKdgTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvKdgTotal == null) {
        break missingId;
      }

      // view_location, view_search and view_search_root are each required as LinearLayout, so
      // changing any of them to another layout class breaks this lookup's typed assignment.
      id = R.id.view_location;
      LinearLayout viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_root;
      LinearLayout viewSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchRoot == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; any other root throws ClassCastException.
      return new FragmentMapBinding((RelativeLayout) rootView, btnRefresh, ivList, llCount, mapView,
          progressBar, recyclerView, tvAjjCount, tvAjjTotal, tvCompanyCount, tvCompanyTotal,
          tvKdgCount, tvKdgTotal, viewLocation, viewSearch, viewSearchRoot);
    }
    // Converts the id saved before the break to its full resource name. For example, a missing
    // map_view gives a message ending in ":id/map_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
