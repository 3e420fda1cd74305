/*
 * Typed view holder for dialog_police_welcome: a LinearLayout root with a confirm Button and a
 * welcome TextView. Both inflate forms end in bind, which looks up btn_confirm and then
 * tx_welcome. It throws a NullPointerException naming the first id it cannot find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Binds dialog_police_welcome: the greeting and its confirm button.
 */
public final class DialogPoliceWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txWelcome;

  /**
   * Only bind calls this, so both views are present by construction.
   */
  private DialogPoliceWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView txWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.txWelcome = txWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoliceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoliceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the inflater returns the layout root, which bind
    // expects, and not parent.
    View root = inflater.inflate(R.layout.dialog_police_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoliceWelcomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tx_welcome;
      TextView txWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txWelcome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPoliceWelcomeBinding((LinearLayout) rootView, btnConfirm, txWelcome);
    }
    // Only the break path gets here; a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
