/*
 * Binds drawer_log to typed fields inside a LinearLayout root: confirm and reset Buttons, module
 * name and request path EditTexts, and start and end time TextViews. inflate creates the views and
 * delegates to bind. bind walks btn_confirm, btn_reset, et_module_name, et_request_path,
 * tv_time_end and tv_time_start in that order. The first one absent stops bind with a
 * NullPointerException naming it, so no partly filled binding escapes.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Binds drawer_log: the search drawer of the operation log.
 */
public final class DrawerLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etModuleName;

  @NonNull
  public final EditText etRequestPath;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Six views and the root, assigned once; bind is the only caller.
   */
  private DrawerLogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText etModuleName, @NonNull EditText etRequestPath,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etModuleName = etModuleName;
    this.etRequestPath = etRequestPath;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the drawer's root rather than parent; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.drawer_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is searched among rootView's descendants, at any depth.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_module_name;
      EditText etModuleName = ViewBindings.findChildViewById(rootView, id);
      if (etModuleName == null) {
        break missingId;
      }

      id = R.id.et_request_path;
      EditText etRequestPath = ViewBindings.findChildViewById(rootView, id);
      if (etRequestPath == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      // tv_time_end is checked before tv_time_start, so if both are missing the error names the
      // end field.
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      return new DrawerLogBinding((LinearLayout) rootView, btnConfirm, btnReset, etModuleName,
          etRequestPath, tvTimeEnd, tvTimeStart);
    }
    // getResourceName gives the full package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
