/*
 * Maps dialog_warning to typed views under a LinearLayout root: end and start time TextViews and
 * an EditText for the result. inflate builds the tree and calls bind, which resolves tv_end_time,
 * tv_result and tv__start_time in that order. The first id it cannot find makes bind throw a
 * NullPointerException naming it.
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

import cn.zenmerio.jdwl.R;

/**
 * Binds dialog_warning: the dispose times and result of a warning.
 */
public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Typed as EditText, so the result is editable text, unlike the two time TextViews.
   */
  @NonNull
  public final EditText tvResult;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; bind is its only caller and has already checked all three views.
   */
  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
      @NonNull EditText tvResult, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvResult = tvResult;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the inflater returns the root; attaching with a null parent throws below.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_result;
      EditText tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The id carries a double underscore, tv__start_time, while the field is tvStartTime; the
      // layout must use that exact id.
      id = R.id.tv__start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new DialogWarningBinding((LinearLayout) rootView, tvEndTime, tvResult, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
