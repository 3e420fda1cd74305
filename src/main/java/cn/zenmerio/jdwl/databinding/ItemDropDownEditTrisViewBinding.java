/*
 * Binds the item_drop_down_edit_tris_view layout, a LinearLayout with two buttons and three edit
 * texts. Either inflate overload hands the new root to bind, and bind can also wrap an existing
 * root. Children are resolved in the order btn_confirm, btn_reset, et_v1, et_v2, et_v3. The first
 * one not found stops binding with a NullPointerException that carries its resource name.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemDropDownEditTrisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etV1;

  @NonNull
  public final EditText etV2;

  @NonNull
  public final EditText etV3;

  private ItemDropDownEditTrisViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etV1,
      @NonNull EditText etV2, @NonNull EditText etV3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etV1 = etV1;
    this.etV2 = etV2;
    this.etV3 = etV3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownEditTrisViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownEditTrisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the root is returned itself rather than the parent.
    // Attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drop_down_edit_tris_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownEditTrisViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each lookup assigns id before searching, which keeps id pointing at the failed view when a
    // break leaves the block.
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

      // The three edit texts are separate fields. A missing et_v2 is reported even though et_v1
      // was found.
      id = R.id.et_v1;
      EditText etV1 = ViewBindings.findChildViewById(rootView, id);
      if (etV1 == null) {
        break missingId;
      }

      id = R.id.et_v2;
      EditText etV2 = ViewBindings.findChildViewById(rootView, id);
      if (etV2 == null) {
        break missingId;
      }

      id = R.id.et_v3;
      EditText etV3 = ViewBindings.findChildViewById(rootView, id);
      if (etV3 == null) {
        break missingId;
      }

      // All five references are non-null at this point. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemDropDownEditTrisViewBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etV1, etV2, etV3);
    }
    // The numeric id is resolved back to its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
