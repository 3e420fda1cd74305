/*
 * Binds the views of the activity_staff_certification layout to typed fields, so callers reach
 * them without their own findViewById calls. Either inflate method builds the view tree and passes
 * its top view to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws naming the first id it could not find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityStaffCertificationBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to ConstraintLayout, so a layout whose top element has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * The three guidelines show no content, but bind still requires them, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineKey;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Binding object for the included toolbar layout rather than its raw view, so the toolbar's own
   * children are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIdCardKey;

  @NonNull
  public final TextView tvNameKey;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance;
   * every field is therefore non-null.
   */
  private ActivityStaffCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineKey,
      @NonNull Guideline guidelineStart, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivScan, @NonNull View line, @NonNull TextView tvIdCardKey,
      @NonNull TextView tvNameKey) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineKey = guidelineKey;
    this.guidelineStart = guidelineStart;
    this.includeToolbar = includeToolbar;
    this.ivScan = ivScan;
    this.line = line;
    this.tvIdCardKey = tvIdCardKey;
    this.tvNameKey = tvNameKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until
    // something adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by addView below, so the returned root is the layout's own top
    // view, not the parent.
    View root = inflater.inflate(R.layout.activity_staff_certification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.btn_commit;
      // Lookups run in this fixed order and stop at the first null. If both et_name and iv_scan
      // were missing, only et_name would be reported.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_key;
      Guideline guidelineKey = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKey == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding only after the null
      // check, so that bind never receives null.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_id_card_key;
      TextView tvIdCardKey = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardKey == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKey == null) {
        break missingId;
      }

      return new ActivityStaffCertificationBinding((ConstraintLayout) rootView, btnCommit,
          etIdCard, etName, guidelineEnd, guidelineKey, guidelineStart, binding_includeToolbar,
          ivScan, line, tvIdCardKey, tvNameKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
