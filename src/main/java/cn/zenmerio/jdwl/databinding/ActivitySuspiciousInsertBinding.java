/*
 * Wraps the suspicious-record entry layout and exposes its buttons, checkboxes, text inputs, image
 * views and upload container as typed, non-null fields. inflate creates the layout and hands it to
 * bind. bind resolves each required child by ID in a fixed order and then calls the private
 * constructor. If a child is absent, bind throws with the first missing ID's resource name.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivitySuspiciousInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadPhoto;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbLogistics;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText etApplyMan;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivUploadPhoto;

  @NonNull
  public final ImageView scanView;

  /**
   * Despite the tv prefix, this field is an EditText here, so the same ID is editable in this
   * layout but a read-only TextView in the detail binding.
   */
  @NonNull
  public final EditText tvMailNumber;

  @NonNull
  public final LinearLayout txKeyUpload;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivitySuspiciousInsertBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadPhoto, @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
      @NonNull Button commitButton, @NonNull EditText etApplyMan, @NonNull EditText etDesc,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivUploadPhoto,
      @NonNull ImageView scanView, @NonNull EditText tvMailNumber,
      @NonNull LinearLayout txKeyUpload) {
    this.rootView = rootView;
    this.btnUploadPhoto = btnUploadPhoto;
    this.cbDelivery = cbDelivery;
    this.cbLogistics = cbLogistics;
    this.commitButton = commitButton;
    this.etApplyMan = etApplyMan;
    this.etDesc = etDesc;
    this.includeToolbar = includeToolbar;
    this.ivUploadPhoto = ivUploadPhoto;
    this.scanView = scanView;
    this.tvMailNumber = tvMailNumber;
    this.txKeyUpload = txKeyUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspiciousInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspiciousInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the returned root is the new layout rather than
    // the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_suspicious_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspiciousInsertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the search, so a break leaves id pointing at the
    // first child that was not found.
    missingId: {
      id = R.id.btn_upload_photo;
      Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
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

      id = R.id.commitButton;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.etApplyMan;
      EditText etApplyMan = ViewBindings.findChildViewById(rootView, id);
      if (etApplyMan == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Nested binding for the included toolbar is built from the include's root view, so toolbar
      // widgets are reached as includeToolbar's own fields.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_upload_photo;
      ImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tvMailNumber;
      EditText tvMailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMailNumber == null) {
        break missingId;
      }

      id = R.id.tx_key_upload;
      LinearLayout txKeyUpload = ViewBindings.findChildViewById(rootView, id);
      if (txKeyUpload == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivitySuspiciousInsertBinding((LinearLayout) rootView, btnUploadPhoto,
          cbDelivery, cbLogistics, commitButton, etApplyMan, etDesc, binding_includeToolbar,
          ivUploadPhoto, scanView, tvMailNumber, txKeyUpload);
    }
    // Converts the failed numeric ID into a readable package:id/name string. For example, a
    // missing tx_key_upload produces a message ending in ":id/tx_key_upload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
