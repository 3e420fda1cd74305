/*
 * Gives typed access to the item_guide layout, a ConstraintLayout root holding a single PhotoView.
 * Both inflate overloads end in bind. With only one view to check, bind tests it directly and
 * throws a NullPointerException naming its id when it is absent.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PhotoView comes from the chrisbanes PhotoView library and is found by the iv_guide id.
   */
  @NonNull
  public final PhotoView ivGuide;

  private ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the error path below can turn it into a resource name.
    int id = R.id.iv_guide;

    PhotoView ivGuide = ViewBindings.findChildViewById(rootView, id);

    // With a single lookup, a plain null check replaces the step-by-step early exit used for
    // layouts with several views.
    if (ivGuide == null) {

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, even when iv_guide was
    // found.
    return new ItemGuideBinding((ConstraintLayout) rootView, ivGuide);
  }
}
