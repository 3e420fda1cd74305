/*
 * Gives typed access to all_stepper: a LinearLayout root holding an included toolbar and a
 * StepperLayout. Both inflate overloads funnel into bind, which looks up include_toolbar and then
 * stepperLayout. It throws a NullPointerException carrying the resource name of whichever is
 * absent first.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;
import cn.zenmerio.base.databinding.IncludeToolbarBinding;

import com.stepstone.stepper.StepperLayout;

/**
 * Binds all_stepper: a toolbar over a stepper.
 */
public final class AllStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final StepperLayout stepperLayout;

  private AllStepperBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_stepper, parent, false);
    if (attachToParent) {
      // If the inflater attached the view, inflate would return parent instead of the layout root,
      // so the view is added here and root is passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStepperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped through IncludeToolbarBinding.bind before stepperLayout is
      // looked up.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.stepperLayout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AllStepperBinding((LinearLayout) rootView, binding_includeToolbar, stepperLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
