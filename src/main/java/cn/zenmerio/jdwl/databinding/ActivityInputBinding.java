/*
 * Exposes the views of the activity_input layout: an edit field, the included toolbar and two text
 * views. inflate creates the view tree and delegates to bind. bind finds the four children by id
 * in field order, wraps the toolbar include in its own binding, and throws a NullPointerException
 * naming the first id it cannot find. All fields are final and set once in the private
 * constructor, and getRoot returns the LinearLayout root.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances only come from bind, which passes each argument only after checking it
   * is non-null.
   */
  private ActivityInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull TextView tvMaxNumber,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includeToolbar = includeToolbar;
    this.tvMaxNumber = tvMaxNumber;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value handed to bind is the layout root itself;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // The constant here is R.id.tvMaxNumber while its neighbour is R.id.tv_num. Each constant
      // must match the id written in the layout, or bind throws for that view.
      id = R.id.tvMaxNumber;
      TextView tvMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityInputBinding((LinearLayout) rootView, etInput, binding_includeToolbar,
          tvMaxNumber, tvNum);
    }
    // For example, a layout lacking tv_num passes the first three checks and breaks with id set to
    // R.id.tv_num, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
