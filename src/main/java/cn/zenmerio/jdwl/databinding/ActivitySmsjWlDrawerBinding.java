/*
 * Binds the activity_smsj_wl_drawer layout, whose root is a DrawerLayout, to typed fields: two
 * included layouts (a drawer search panel and a toolbar), a RecyclerView, a SwipeRefreshLayout and
 * two TextViews. inflate produces the views and passes the root to bind. bind casts the root
 * first, then looks up six ids in order, and returns a holder only if every one is present. The
 * root can be reached both through getRoot() and through the drawerLayout field.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySmsjWlDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by an id lookup,
   * so there is no child with this id that could go missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included drawer search layout, built from the view found under
   * include_drawer_search.
   */
  @NonNull
  public final DrawerSearchSmsjWlBinding includeDrawerSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  private ActivitySmsjWlDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerSearchSmsjWlBinding includeDrawerSearch,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txTimeEnd,
      @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeDrawerSearch = includeDrawerSearch;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsjWlDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsjWlDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the DrawerLayout root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_smsj_wl_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsjWlDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException at once, before any missing id could be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_drawer_search;
      View includeDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawerSearch == null) {
        break missingId;
      }
      DrawerSearchSmsjWlBinding binding_includeDrawerSearch = DrawerSearchSmsjWlBinding.bind(includeDrawerSearch);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // recyclerView and swipeRefreshLayout are camel-case ids, unlike the snake-case ones around
      // them. Renaming either in the layout means changing these references too.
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

      id = R.id.tx_time_end;
      TextView txTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txTimeEnd == null) {
        break missingId;
      }

      id = R.id.tx_time_start;
      TextView txTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txTimeStart == null) {
        break missingId;
      }

      // This second cast is applied to the same object as the one above, so rootView and
      // drawerLayout end up identical.
      return new ActivitySmsjWlDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeDrawerSearch, binding_includeToolbar, recyclerView, swipeRefreshLayout,
          txTimeEnd, txTimeStart);
    }
    // For example, with the toolbar missing, id still names include_toolbar at the break, and the
    // drawer search binding already built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
