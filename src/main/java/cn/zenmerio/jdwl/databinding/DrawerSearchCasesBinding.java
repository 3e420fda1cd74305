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
 * A view binding class for the layout {@code drawer_search_cases}.
 *
 * It contains references to all views that have an ID defined in the layout file. It binds to
 * those views in static methods and exposes them through public final fields.
 *
 * To get an instance of this class, use one of the static factory methods like
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)}. Which one to use depends on how the
 * view was made available to your code.
 */
@SuppressWarnings("UnusedDeclaration")
public final class DrawerSearchCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * btnStateDone, btnStateWaitComp and btnStateWaitPolice are typed TextView, not Button, despite
   * their prefix. The layout may use any TextView there, and callers get no Button type.
   */
  @NonNull
  public final TextView btnStateDone;

  @NonNull
  public final TextView btnStateWaitComp;

  @NonNull
  public final TextView btnStateWaitPolice;

  @NonNull
  public final EditText txCompanyName;

  @NonNull
  public final TextView txTimeEnd;

  @NonNull
  public final TextView txTimeStart;

  /**
   * Only bind calls this, and only after every view has been checked non-null.
   */
  private DrawerSearchCasesBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextView btnStateDone, @NonNull TextView btnStateWaitComp,
      @NonNull TextView btnStateWaitPolice, @NonNull EditText txCompanyName,
      @NonNull TextView txTimeEnd, @NonNull TextView txTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnStateDone = btnStateDone;
    this.btnStateWaitComp = btnStateWaitComp;
    this.btnStateWaitPolice = btnStateWaitPolice;
    this.txCompanyName = txCompanyName;
    this.txTimeEnd = txTimeEnd;
    this.txTimeStart = txTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. Inflating with false and adding
   * afterwards means bind sees the inflated root rather than parent.
   */
  @NonNull
  public static DrawerSearchCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_search_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all eight ids. A missing id, or a root of any other
   * type, ends in an exception instead of a result.
   */
  @NonNull
  public static DrawerSearchCasesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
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

      id = R.id.btn_state_done;
      TextView btnStateDone = ViewBindings.findChildViewById(rootView, id);
      if (btnStateDone == null) {
        break missingId;
      }

      id = R.id.btn_state_wait_comp;
      TextView btnStateWaitComp = ViewBindings.findChildViewById(rootView, id);
      if (btnStateWaitComp == null) {
        break missingId;
      }

      id = R.id.btn_state_wait_police;
      TextView btnStateWaitPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnStateWaitPolice == null) {
        break missingId;
      }

      id = R.id.tx_company_name;
      EditText txCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txCompanyName == null) {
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

      // The cast waits until all lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here, after any missing-id failure.
      return new DrawerSearchCasesBinding((LinearLayout) rootView, btnConfirm, btnReset,
          btnStateDone, btnStateWaitComp, btnStateWaitPolice, txCompanyName, txTimeEnd,
          txTimeStart);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
