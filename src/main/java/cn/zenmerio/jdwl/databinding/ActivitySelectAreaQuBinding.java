/*
 * Binds the activity_select_area_qu layout, a LinearLayout root with an included toolbar and one
 * text view, to final fields. Both inflate overloads end in bind, which checks the two children in
 * order. It either builds the binding or throws, naming the missing id.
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

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySelectAreaQuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the toolbar's nested binding, not the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvSelect1;

  private ActivitySelectAreaQuBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull TextView tvSelect1) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvSelect1 = tvSelect1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaQuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_area_qu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaQuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // Searched under rootView, not including it; null here means the layout has no
      // include_toolbar child.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.tv_select_1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      // Runs only after both lookups returned non-null views; the root must be a LinearLayout for
      // the cast to succeed.
      return new ActivitySelectAreaQuBinding((LinearLayout) rootView, binding_includeToolbar,
          tvSelect1);
    }
    // With include_toolbar found but tv_select_1 absent, id is R.id.tv_select_1 and its name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
