/*
 * Binds the fragment_warning layout to three final fields: a DropDownMenu, the included toolbar
 * held as its own binding, and a RecyclerView under rv_header. Both inflate overloads inflate the
 * layout and hand the root to bind. bind checks dropDownMenu, include_toolbar and rv_header in
 * that order and throws a NullPointerException naming the first one absent. Otherwise it casts the
 * root to LinearLayout for the private constructor.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.yyydjk.library.DropDownMenu;

/**
 * 告警
 */
public final class FragmentWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * A nested binding built from the included view, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvHeader;

  private FragmentWarningBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RecyclerView rvHeader) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.includeToolbar = includeToolbar;
    this.rvHeader = rvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false defers attaching to the next lines.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, and runs before bind, so the root
      // is attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      // Checked first, so a missing menu is the one reported even if the toolbar or the header
      // list is also absent.
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Created only after the include view is found, and before rv_header is searched.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast is the only check that the root is a
      // LinearLayout.
      return new FragmentWarningBinding((LinearLayout) rootView, dropDownMenu,
          binding_includeToolbar, rvHeader);
    }
    // For example, a missing rv_header is reported as "cn.zenmerio.jdwl:id/rv_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
