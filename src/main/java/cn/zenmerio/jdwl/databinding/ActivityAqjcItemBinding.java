/*
 * Holds direct references to the views of R.layout.activity_aqjc_item, whose root must be a
 * ConstraintLayout. It exposes two plain Views, a Button, two RecyclerViews and the included
 * toolbar's binding. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityAqjcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like divide, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final View divide;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTopNavi;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityAqjcItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull Button btnAdd, @NonNull View divide,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTopNavi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAdd = btnAdd;
    this.divide = divide;
    this.includeToolbar = includeToolbar;
    this.rvContent = rvContent;
    this.rvTopNavi = rvTopNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqjcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqjcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches manually. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aqjc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqjcItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding right after its view is found, so a missing
      // toolbar view is reported before any later IDs are checked.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_top_navi;
      RecyclerView rvTopNavi = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNavi == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityAqjcItemBinding((ConstraintLayout) rootView, bottom, btnAdd, divide,
          binding_includeToolbar, rvContent, rvTopNavi);
    }
    // For example, without rv_top_navi the message ends with that ID's resource name in the form
    // package:id/rv_top_navi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
