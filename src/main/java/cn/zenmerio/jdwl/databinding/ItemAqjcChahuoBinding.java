/*
 * Holds direct references to the child views of the item_aqjc_chahuo layout so callers can reach
 * them without their own lookups. An instance comes either from inflate, which builds the layout
 * and then hands its root to bind, or from bind on a view already inflated from that layout. bind
 * looks up each of the nine child views by id in a fixed order and stops at the first one absent,
 * so a holder exists only when all of them are present. The root is private and reached through
 * getRoot.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Binds item_aqjc_chahuo: one goods type of a goods check with amount, weight, remark and files.
 */
public final class ItemAqjcChahuoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWeight;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * showing or hiding the amount inputs goes through this field rather than each view.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupWeight;

  /**
   * List for attached files.
   */
  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TextView tvHintUpload;

  /**
   * Private: every instance is made through bind, after every child has been found.
   */
  private ItemAqjcChahuoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText etAmount, @NonNull EditText etRemark, @NonNull EditText etWeight,
      @NonNull Group groupAmount, @NonNull Group groupContent, @NonNull Group groupWeight,
      @NonNull RecyclerView rvAnnex, @NonNull TextView tvHintUpload) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.etWeight = etWeight;
    this.groupAmount = groupAmount;
    this.groupContent = groupContent;
    this.groupWeight = groupWeight;
    this.rvAnnex = rvAnnex;
    this.tvHintUpload = tvHintUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemAqjcChahuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemAqjcChahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent only supplies layout
    // params here. The root is added by hand below, so the view is never attached twice.
    View root = inflater.inflate(R.layout.item_aqjc_chahuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException rather than returning null, so callers get either a full
   * holder or an exception.
   */
  @NonNull
  public static ItemAqjcChahuoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. Example:
    // with et_amount absent, check_box is found, the break happens at et_amount, and the message
    // names the et_amount id.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.group_amount;
      Group groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_weight;
      Group groupWeight = ViewBindings.findChildViewById(rootView, id);
      if (groupWeight == null) {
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

      // Reached only after all nine lookups succeed.
      return new ItemAqjcChahuoBinding((ConstraintLayout) rootView, checkBox, etAmount, etRemark,
          etWeight, groupAmount, groupContent, groupWeight, rvAnnex, tvHintUpload);
    }
    // getResourceName gives the id's full name (package, type and entry), which is more readable
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
