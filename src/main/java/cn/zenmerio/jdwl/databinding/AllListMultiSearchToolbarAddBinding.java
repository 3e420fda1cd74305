/*
 * Binds the all_list_multi_search_toolbar_add layout, whose root is a DrawerLayout, to a drawer
 * search container, a DropDownMenu, an included search input, an included toolbar, an insert
 * ImageView and a View named line. Both inflate overloads route into bind, which casts the root
 * first and then checks six children in a fixed order. The first child it cannot find ends binding
 * with an exception. Otherwise every public field is set, and the root appears twice: once behind
 * getRoot and once as drawerLayout.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.yyydjk.library.DropDownMenu;

/**
 * rootView and drawerLayout refer to the same object, because bind passes the cast root for both
 * parameters.
 */
public final class AllListMultiSearchToolbarAddBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same instance that getRoot returns, published under its own field name so callers can
   * reach the drawer directly.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerSearchContainer;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ItemSearchInputBinding includeSearch;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final View line;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private AllListMultiSearchToolbarAddBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout drawerSearchContainer,
      @NonNull DropDownMenu dropDownMenu, @NonNull ItemSearchInputBinding includeSearch,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivInsert,
      @NonNull View line) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerSearchContainer = drawerSearchContainer;
    this.dropDownMenu = dropDownMenu;
    this.includeSearch = includeSearch;
    this.includeToolbar = includeToolbar;
    this.ivInsert = ivInsert;
    this.line = line;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllListMultiSearchToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListMultiSearchToolbarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so parent only supplies layout params. Attaching happens by hand
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.all_list_multi_search_toolbar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListMultiSearchToolbarAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any id is recorded and is outside the missing-view path. A root of
      // another type fails with ClassCastException, not with the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_search_container;
      FrameLayout drawerSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerSearchContainer == null) {
        break missingId;
      }

      // Example: if drawer_search_container exists but dropDownMenu does not, the break leaves id
      // at R.id.dropDownMenu, so the message names that view.
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include_search;
      View include_search = ViewBindings.findChildViewById(rootView, id);
      if (include_search == null) {
        break missingId;
      }
      // The search include is wrapped in ItemSearchInputBinding rather than exposed as the raw
      // View.
      ItemSearchInputBinding binding_includeSearch = ItemSearchInputBinding.bind(include_search);

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The toolbar include gets the same treatment, wrapped in IncludeToolbarBinding.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(include_toolbar);

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so any view type carrying this id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast again here. Both arguments end up as the same DrawerLayout.
      return new AllListMultiSearchToolbarAddBinding((DrawerLayout) rootView, drawerLayout,
          drawerSearchContainer, dropDownMenu, binding_includeSearch, binding_includeToolbar,
          ivInsert, line);
    }
    // Reached only via a break. getResourceName gives the readable name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
