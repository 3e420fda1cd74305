/*
 * Gives typed, non-null references to the ten child views of the drawer_search_terminal_info
 * layout and to its LinearLayout root. Callers either inflate the layout, which hands the tree to
 * bind, or pass an already inflated tree to bind directly. bind reaches the private constructor
 * only after finding every child, so a returned instance never holds a null reference, and its
 * final fields tie it to that one tree.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class DrawerSearchTerminalInfoBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns it so the caller can add it to a
   * parent or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final EditText txSafetyLeader;

  @NonNull
  public final TextView txSuperiorName;

  @NonNull
  public final EditText txTerminalName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  private DrawerSearchTerminalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull CheckBox cbDelivery,
      @NonNull CheckBox cbLogistics, @NonNull EditText txCompanyName,
      @NonNull EditText txSafetyLeader, @NonNull TextView txSuperiorName,
      @NonNull EditText txTerminalName, @NonNull TextView txTimeEnd,
      @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.txCompanyName = txCompanyName;
    this.txSafetyLeader = txSafetyLeader;
    this.txSuperiorName = txSuperiorName;
    this.txTerminalName = txTerminalName;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchTerminalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchTerminalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still supplies layout params, and the view is
    // added by hand below so that bind gets the layout's own root rather than the parent an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.drawer_search_terminal_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a null
      // parent only works with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchTerminalInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break skips the return and leaves id set to the ID that was not found; the label and
    // the later String may both be called missingId because labels have their own namespace.
    missingId: {
      id = R.id.btn_confirm;
      // The search covers rootView's descendants, not rootView itself; the result is cast to the
      // declared type, so a view of another class under this ID fails with ClassCastException
      // instead of the missing-view message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_delivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_logistics;
      CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cbLogistics == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      EditText txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
        break missingId;
      }

      id = R.id.tx_safety_leader;
      EditText txSafetyLeader = ViewBindings.findChildViewById(rootView, id);
      if (txSafetyLeader == null) {
        break missingId;
      }

      id = R.id.tx_superior_name;
      TextView txSuperiorName = ViewBindings.findChildViewById(rootView, id);
      if (txSuperiorName == null) {
        break missingId;
      }

      id = R.id.tx_terminal_name;
      EditText txTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (txTerminalName == null) {
        break missingId;
      }

      id = R.id.tx_time_end;
      TextView txTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txTimeEnd == null) {
        break missingId;
      }

      id = R.id.tx_time_start;
      TextView txTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txTimeStart == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child lookup has passed.
      return new DrawerSearchTerminalInfoBinding((LinearLayout) rootView, btnConfirm, btnReset,
          cbDelivery, cbLogistics, txCompanyName, txSafetyLeader, txSuperiorName, txTerminalName,
          txTimeEnd, txTimeStart);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact view,
    // for example the one with entry tx_time_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
