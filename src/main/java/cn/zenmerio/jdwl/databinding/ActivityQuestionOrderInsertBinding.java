/*
 * Holds typed references to the activity_question_order_insert layout: a commit button, an
 * included toolbar, two ImageViews, a RelativeLayout and three TextViews under a LinearLayout
 * root. The inflate overloads create the view tree and hand it to bind; bind can also wrap a tree
 * that was inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, which
 * bind reports in a NullPointerException, so the constructor only ever receives non-null views.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityQuestionOrderInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHintPhoto;

  @NonNull
  public final TextView tvNumber;

  /**
   * The parameter order matches the order in which bind finds the views, with the root first.
   */
  private ActivityQuestionOrderInsertBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlPhoto,
      @NonNull TextView tvCompany, @NonNull TextView tvHintPhoto, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.includeToolbar = includeToolbar;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.rlPhoto = rlPhoto;
    this.tvCompany = tvCompany;
    this.tvHintPhoto = tvHintPhoto;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionOrderInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the result is detached and its root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionOrderInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while false defers
    // attaching to the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_question_order_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionOrderInsertBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A labelled block stands in for a chain of else branches: every break jumps straight to the
    // throw below with id set to the view that was not found.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound right after it is found; if a later view is missing, this
      // inner binding is simply dropped with the exception.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      // rl_photo must be a RelativeLayout; a view of another type with this id makes the generic
      // lookup fail with a ClassCastException instead of a break.
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_hint_photo;
      TextView tvHintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhoto == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only tv_number is absent, all earlier views are
      // resolved but nothing is returned and the message names tv_number.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityQuestionOrderInsertBinding((LinearLayout) rootView, btnCommit,
          binding_includeToolbar, ivCamera, ivPhoto, rlPhoto, tvCompany, tvHintPhoto, tvNumber);
    }
    // Reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
