/*
 * Wraps the inflated R.layout.view_state_switch tree, whose root is a ConstraintLayout holding
 * four required TextViews, and exposes them as typed final fields. inflate builds the tree and
 * passes it to bind, which checks the four ids in order (end, middle1, middle2, start) and returns
 * a binding only when every view is found. getRoot returns the ConstraintLayout rather than a
 * plain View, so callers can use its layout methods without a cast.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ViewStateSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateMiddle1;

  @NonNull
  public final TextView tvStateMiddle2;

  @NonNull
  public final TextView tvStateStart;

  private ViewStateSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateMiddle1, @NonNull TextView tvStateMiddle2,
      @NonNull TextView tvStateStart) {
    this.rootView = rootView;
    this.tvStateEnd = tvStateEnd;
    this.tvStateMiddle1 = tvStateMiddle1;
    this.tvStateMiddle2 = tvStateMiddle2;
    this.tvStateStart = tvStateStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be called on its own for a view tree inflated elsewhere, provided its root is
    // a ConstraintLayout containing these ids.
    return bind(root);
  }

  @NonNull
  public static ViewStateSwitchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.tv_state_end;
      TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_middle1;
      TextView tvStateMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMiddle1 == null) {
        break missingId;
      }

      id = R.id.tv_state_middle2;
      TextView tvStateMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMiddle2 == null) {
        break missingId;
      }

      id = R.id.tv_state_start;
      TextView tvStateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStateStart == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list, not the order of the checks
      // above. All four arguments are TextViews, so swapping two would still compile but bind the
      // wrong views.
      return new ViewStateSwitchBinding((ConstraintLayout) rootView, tvStateEnd, tvStateMiddle1,
          tvStateMiddle2, tvStateStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
