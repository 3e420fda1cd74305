/*
 * Holds typed references to the views of the fragment_register_staff_info layout, so callers reach
 * each field without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, wraps the included header in its own binding
 * and hands everything to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming that id, so every constructed instance has all twelve fields set.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.widget.ContentWithSpaceEditText;
import cn.zenmerio.jdwl.R;

public final class FragmentRegisterStaffInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final ContentWithSpaceEditText etLegalPersonPhone;

  @NonNull
  public final EditText etSafeManager;

  @NonNull
  public final EditText etSafeManagerIdc;

  @NonNull
  public final ContentWithSpaceEditText etSafeManagerPhone;

  @NonNull
  public final EditText etSafeManagerWork;

  @NonNull
  public final EditText etSafePerson;

  @NonNull
  public final ContentWithSpaceEditText etSafePersonPhone;

  @NonNull
  public final EditText etStaffCount;

  /**
   * Wraps the whole included header subtree rather than a single view; its own fields come from
   * HeaderExpandBinding.bind.
   */
  @NonNull
  public final HeaderExpandBinding includeExpand;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final LinearLayout llSafePerson;

  /**
   * Private, so bind is the only way to create an instance, and only after every argument has been
   * found.
   */
  private FragmentRegisterStaffInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText etLegalPerson, @NonNull ContentWithSpaceEditText etLegalPersonPhone,
      @NonNull EditText etSafeManager, @NonNull EditText etSafeManagerIdc,
      @NonNull ContentWithSpaceEditText etSafeManagerPhone, @NonNull EditText etSafeManagerWork,
      @NonNull EditText etSafePerson, @NonNull ContentWithSpaceEditText etSafePersonPhone,
      @NonNull EditText etStaffCount, @NonNull HeaderExpandBinding includeExpand,
      @NonNull LinearLayout llLegalPerson, @NonNull LinearLayout llSafePerson) {
    this.rootView = rootView;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.etSafeManager = etSafeManager;
    this.etSafeManagerIdc = etSafeManagerIdc;
    this.etSafeManagerPhone = etSafeManagerPhone;
    this.etSafeManagerWork = etSafeManagerWork;
    this.etSafePerson = etSafePerson;
    this.etSafePersonPhone = etSafePersonPhone;
    this.etStaffCount = etStaffCount;
    this.includeExpand = includeExpand;
    this.llLegalPerson = llLegalPerson;
    this.llSafePerson = llSafePerson;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching is left to the
    // next step so the inflater returns the layout's own root rather than the parent. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_register_staff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStaffInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, if et_safe_manager is absent, the two earlier lookups succeed, id
    // becomes R.id.et_safe_manager, and the break skips straight to the exception.
    missingId: {
      id = R.id.et_legal_person;
      // findChildViewById searches the views below rootView. A view with this id but a different
      // class fails at this assignment with a ClassCastException instead of taking the break.
      EditText etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.et_legal_person_phone;
      ContentWithSpaceEditText etLegalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.et_safe_manager;
      EditText etSafeManager = ViewBindings.findChildViewById(rootView, id);
      if (etSafeManager == null) {
        break missingId;
      }

      id = R.id.et_safe_manager_idc;
      EditText etSafeManagerIdc = ViewBindings.findChildViewById(rootView, id);
      if (etSafeManagerIdc == null) {
        break missingId;
      }

      id = R.id.et_safe_manager_phone;
      ContentWithSpaceEditText etSafeManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSafeManagerPhone == null) {
        break missingId;
      }

      id = R.id.et_safe_manager_work;
      EditText etSafeManagerWork = ViewBindings.findChildViewById(rootView, id);
      if (etSafeManagerWork == null) {
        break missingId;
      }

      id = R.id.et_safe_person;
      EditText etSafePerson = ViewBindings.findChildViewById(rootView, id);
      if (etSafePerson == null) {
        break missingId;
      }

      id = R.id.et_safe_person_phone;
      ContentWithSpaceEditText etSafePersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSafePersonPhone == null) {
        break missingId;
      }

      id = R.id.et_staff_count;
      EditText etStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (etStaffCount == null) {
        break missingId;
      }

      id = R.id.include_expand;
      View includeExpand = ViewBindings.findChildViewById(rootView, id);
      if (includeExpand == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before ll_legal_person and
      // ll_safe_person are checked.
      HeaderExpandBinding binding_includeExpand = HeaderExpandBinding.bind(includeExpand);

      id = R.id.ll_legal_person;
      LinearLayout llLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPerson == null) {
        break missingId;
      }

      id = R.id.ll_safe_person;
      LinearLayout llSafePerson = ViewBindings.findChildViewById(rootView, id);
      if (llSafePerson == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new FragmentRegisterStaffInfoBinding((ScrollView) rootView, etLegalPerson,
          etLegalPersonPhone, etSafeManager, etSafeManagerIdc, etSafeManagerPhone,
          etSafeManagerWork, etSafePerson, etSafePersonPhone, etStaffCount, binding_includeExpand,
          llLegalPerson, llSafePerson);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
