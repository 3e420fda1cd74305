/*
 * Gives typed access to the views of the item_fragment_checkitem_edit layout. Its LinearLayout
 * root holds eleven children: an ImageView, three LinearLayouts, two RadioButtons, a RecyclerView
 * and four TextViews. Callers inflate through either overload, or hand an existing tree to bind.
 * bind finds each child by id in a fixed order. It returns a binding only when none is missing,
 * and otherwise throws a NullPointerException naming the first absent id. The class only collects
 * references: it sets no text, state or adapters on the views it finds.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * @noinspection unused
 */
public final class ItemFragmentCheckitemEditBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type; bind casts the given root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultPass;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final LinearLayout llAnnexPrompt;

  @NonNull
  public final LinearLayout llResultPass;

  /**
   * The two RadioButtons are only located by bind; nothing in this class sets their checked state
   * or links one to the other.
   */
  @NonNull
  public final RadioButton rbCheckStateNo;

  @NonNull
  public final RadioButton rbCheckStateYes;

  /**
   * Returned as found, with no adapter or layout manager attached by this class; the caller must
   * set both before items appear.
   */
  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TextView tvHintUpload;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView txCheckExtra;

  @NonNull
  public final TextView txCheckItemName;

  /**
   * Only bind calls this, and only once all eleven children and the root cast have succeeded.
   */
  private ItemFragmentCheckitemEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultPass, @NonNull LinearLayout llAnnex,
      @NonNull LinearLayout llAnnexPrompt, @NonNull LinearLayout llResultPass,
      @NonNull RadioButton rbCheckStateNo, @NonNull RadioButton rbCheckStateYes,
      @NonNull RecyclerView rvAnnex, @NonNull TextView tvHintUpload, @NonNull TextView tvNum,
      @NonNull TextView txCheckExtra, @NonNull TextView txCheckItemName) {
    this.rootView = rootView;
    this.ivResultPass = ivResultPass;
    this.llAnnex = llAnnex;
    this.llAnnexPrompt = llAnnexPrompt;
    this.llResultPass = llResultPass;
    this.rbCheckStateNo = rbCheckStateNo;
    this.rbCheckStateYes = rbCheckStateYes;
    this.rvAnnex = rvAnnex;
    this.tvHintUpload = tvHintUpload;
    this.tvNum = tvNum;
    this.txCheckExtra = txCheckExtra;
    this.txCheckItemName = txCheckItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCheckitemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root free to be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCheckitemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, addView does that below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fragment_checkitem_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCheckitemEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search so that, after a break, it still holds the id of the
    // first missing child and the later lookups are skipped.
    missingId: {
      id = R.id.iv_result_pass;
      ImageView ivResultPass = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPass == null) {
        break missingId;
      }

      id = R.id.ll_annex;
      // The lookup returns a generic type that Java casts to the declared variable type here. If a
      // view with this id exists but is not a LinearLayout, a ClassCastException is thrown instead
      // of the missing-view error.
      LinearLayout llAnnex = ViewBindings.findChildViewById(rootView, id);
      if (llAnnex == null) {
        break missingId;
      }

      id = R.id.ll_annex_prompt;
      LinearLayout llAnnexPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llAnnexPrompt == null) {
        break missingId;
      }

      id = R.id.ll_result_pass;
      LinearLayout llResultPass = ViewBindings.findChildViewById(rootView, id);
      if (llResultPass == null) {
        break missingId;
      }

      id = R.id.rb_check_state_no;
      RadioButton rbCheckStateNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckStateNo == null) {
        break missingId;
      }

      id = R.id.rb_check_state_yes;
      RadioButton rbCheckStateYes = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckStateYes == null) {
        break missingId;
      }

      id = R.id.rv_annex;
      RecyclerView rvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnex == null) {
        break missingId;
      }

      id = R.id.tv_hint_upload;
      TextView tvHintUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvHintUpload == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tx_check_extra;
      TextView txCheckExtra = ViewBindings.findChildViewById(rootView, id);
      if (txCheckExtra == null) {
        break missingId;
      }

      id = R.id.tx_check_item_name;
      TextView txCheckItemName = ViewBindings.findChildViewById(rootView, id);
      if (txCheckItemName == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFragmentCheckitemEditBinding((LinearLayout) rootView, ivResultPass, llAnnex,
          llAnnexPrompt, llResultPass, rbCheckStateNo, rbCheckStateYes, rvAnnex, tvHintUpload,
          tvNum, txCheckExtra, txCheckItemName);
    }
    // Resolves the numeric id to its name for the message; a missing tv_num yields text ending in
    // id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
