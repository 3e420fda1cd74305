/*
 * Wraps the item_company_annex layout, a LinearLayout root with twelve required children: two edit
 * texts, two image views, a nested LinearLayout, a radio group with two radio buttons, a
 * RecyclerView and three text views. Inflating goes through bind, which resolves every child by id
 * before building the binding. The class only hands out references; it sets no listeners, text or
 * adapter of its own.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemCompanyAnnexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFzjg;

  @NonNull
  public final EditText etZzNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivYxq;

  @NonNull
  public final LinearLayout llYxq;

  @NonNull
  public final RadioButton rbYxqLongTime;

  @NonNull
  public final RadioButton rbYxqTimeLimit;

  @NonNull
  public final RadioGroup rgYxqType;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TextView tvFzDate;

  @NonNull
  public final TextView tvYxq;

  @NonNull
  public final TextView tvZzType;

  private ItemCompanyAnnexBinding(@NonNull LinearLayout rootView, @NonNull EditText etFzjg,
      @NonNull EditText etZzNumber, @NonNull ImageView ivDelete, @NonNull ImageView ivYxq,
      @NonNull LinearLayout llYxq, @NonNull RadioButton rbYxqLongTime,
      @NonNull RadioButton rbYxqTimeLimit, @NonNull RadioGroup rgYxqType,
      @NonNull RecyclerView rvAnnex, @NonNull TextView tvFzDate, @NonNull TextView tvYxq,
      @NonNull TextView tvZzType) {
    this.rootView = rootView;
    this.etFzjg = etFzjg;
    this.etZzNumber = etZzNumber;
    this.ivDelete = ivDelete;
    this.ivYxq = ivYxq;
    this.llYxq = llYxq;
    this.rbYxqLongTime = rbYxqLongTime;
    this.rbYxqTimeLimit = rbYxqTimeLimit;
    this.rgYxqType = rgYxqType;
    this.rvAnnex = rvAnnex;
    this.tvFzDate = tvFzDate;
    this.tvYxq = tvYxq;
    this.tvZzType = tvZzType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no container-specific layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true it is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_annex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAnnexBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in a fixed order, and the first absent id ends the block. If et_fzjg and
    // tv_zz_type were both missing, only et_fzjg would be reported, and the later lookups would
    // never run.
    missingId: {
      id = R.id.et_fzjg;
      EditText etFzjg = ViewBindings.findChildViewById(rootView, id);
      if (etFzjg == null) {
        break missingId;
      }

      id = R.id.et_zz_number;
      EditText etZzNumber = ViewBindings.findChildViewById(rootView, id);
      if (etZzNumber == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_yxq;
      ImageView ivYxq = ViewBindings.findChildViewById(rootView, id);
      if (ivYxq == null) {
        break missingId;
      }

      id = R.id.ll_yxq;
      // The nested row is bound as a LinearLayout, so the view under ll_yxq must be one.
      LinearLayout llYxq = ViewBindings.findChildViewById(rootView, id);
      if (llYxq == null) {
        break missingId;
      }

      id = R.id.rb_yxq_long_time;
      RadioButton rbYxqLongTime = ViewBindings.findChildViewById(rootView, id);
      if (rbYxqLongTime == null) {
        break missingId;
      }

      id = R.id.rb_yxq_time_limit;
      RadioButton rbYxqTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbYxqTimeLimit == null) {
        break missingId;
      }

      id = R.id.rg_yxq_type;
      // The radio group and its two buttons are bound as separate fields. Reading the selection
      // through rgYxqType and toggling a button directly both act on the same views.
      RadioGroup rgYxqType = ViewBindings.findChildViewById(rootView, id);
      if (rgYxqType == null) {
        break missingId;
      }

      id = R.id.rv_annex;
      RecyclerView rvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnex == null) {
        break missingId;
      }

      id = R.id.tv_fz_date;
      TextView tvFzDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFzDate == null) {
        break missingId;
      }

      id = R.id.tv_yxq;
      TextView tvYxq = ViewBindings.findChildViewById(rootView, id);
      if (tvYxq == null) {
        break missingId;
      }

      id = R.id.tv_zz_type;
      TextView tvZzType = ViewBindings.findChildViewById(rootView, id);
      if (tvZzType == null) {
        break missingId;
      }

      // Every one of the twelve lookups has succeeded here, so all public fields of the new
      // instance are non-null. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new ItemCompanyAnnexBinding((LinearLayout) rootView, etFzjg, etZzNumber, ivDelete,
          ivYxq, llYxq, rbYxqLongTime, rbYxqTimeLimit, rgYxqType, rvAnnex, tvFzDate, tvYxq,
          tvZzType);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
