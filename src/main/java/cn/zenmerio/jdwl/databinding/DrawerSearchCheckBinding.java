/*
 * Binds the views of the drawer_search_check layout into one object whose public final fields hold
 * a LinearLayout root and 14 child views: two Buttons, three EditTexts, a nested LinearLayout and
 * eight TextViews. inflate creates the layout and passes its root to bind, and bind can also be
 * called directly on an existing root. bind checks the ids one by one and either builds the
 * binding from all of them or throws a NullPointerException naming the first id it could not find.
 * No state is kept beyond the final view references.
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
 * A view binding class for the layout {@code drawer_search_check}.
 *
 * It contains references to all views that have an ID defined in the layout file. It binds to
 * those views in static methods and exposes them through public final fields.
 *
 * To get an instance of this class, use one of the static factory methods like
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)}. Which one to use depends on how the
 * view was made available to your code.
 */
@SuppressWarnings("UnusedDeclaration")
public final class DrawerSearchCheckBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * etCheckCompany, etCheckPerson and etCheckedUnit are the only editable views here; apart from
   * the container llSearchCheck, the remaining fields below are TextViews.
   */
  @NonNull
  public final EditText etCheckCompany;

  @NonNull
  public final EditText etCheckPerson;

  @NonNull
  public final EditText etCheckedUnit;

  @NonNull
  public final LinearLayout llSearchCheck;

  @NonNull
  public final TextView tvCheckConclusion;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvFucha;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvZgTimeEnd;

  @NonNull
  public final TextView tvZgTimeStart;

  /**
   * Only bind calls this, after all fourteen lookups succeed; several neighbouring parameters
   * share the TextView type, so their order must match the call in bind exactly.
   */
  private DrawerSearchCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText etCheckCompany, @NonNull EditText etCheckPerson,
      @NonNull EditText etCheckedUnit, @NonNull LinearLayout llSearchCheck,
      @NonNull TextView tvCheckConclusion, @NonNull TextView tvCheckState, @NonNull TextView tvFucha,
      @NonNull TextView tvNode, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull TextView tvZgTimeEnd, @NonNull TextView tvZgTimeStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etCheckCompany = etCheckCompany;
    this.etCheckPerson = etCheckPerson;
    this.etCheckedUnit = etCheckedUnit;
    this.llSearchCheck = llSearchCheck;
    this.tvCheckConclusion = tvCheckConclusion;
    this.tvCheckState = tvCheckState;
    this.tvFucha = tvFucha;
    this.tvNode = tvNode;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvZgTimeEnd = tvZgTimeEnd;
    this.tvZgTimeStart = tvZgTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static DrawerSearchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false so the inflater can build layout params for it while
    // still returning the layout's own root; the attach, if wanted, follows as a separate step.
    View root = inflater.inflate(R.layout.drawer_search_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing every id below; any absent id ends in a
   * NullPointerException and any other root type in a ClassCastException at the cast.
   */
  @NonNull
  public static DrawerSearchCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it holding the one
    // that returned null and jumps straight to the error code below.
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

      id = R.id.et_check_company;
      EditText etCheckCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCompany == null) {
        break missingId;
      }

      id = R.id.et_check_person;
      EditText etCheckPerson = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPerson == null) {
        break missingId;
      }

      // This id and the two TextView ids after tv_node's predecessors, tvCheckConclusion and
      // tvCheckState, use camel case while the rest use snake case; each R.id constant name must
      // match the layout's id exactly or this class will not compile.
      id = R.id.etCheckedUnit;
      EditText etCheckedUnit = ViewBindings.findChildViewById(rootView, id);
      if (etCheckedUnit == null) {
        break missingId;
      }

      id = R.id.ll_search_check;
      LinearLayout llSearchCheck = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckConclusion;
      TextView tvCheckConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConclusion == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_fucha;
      TextView tvFucha = ViewBindings.findChildViewById(rootView, id);
      if (tvFucha == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_zg_time_end;
      TextView tvZgTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvZgTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_zg_time_start;
      TextView tvZgTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvZgTimeStart == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; for example, if tv_node alone is missing,
      // the search breaks at that step and this line is never run.
      return new DrawerSearchCheckBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etCheckCompany, etCheckPerson, etCheckedUnit, llSearchCheck, tvCheckConclusion,
          tvCheckState, tvFucha, tvNode, tvTimeEnd, tvTimeStart, tvZgTimeEnd, tvZgTimeStart);
    }
    // Converts the failed int id into its full resource name so the exception message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
