/*
 * Wraps the item_check_list layout, whose LinearLayout root holds an ImageButton and five
 * TextViews that this class exposes as final fields. Inflating goes through bind, which finds each
 * view by id among the root's descendants and only then calls the private constructor. A binding
 * therefore never holds a null view; a missing id ends in an exception instead.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * <p>
 * The generated class encapsulating an XML layout resource file. 
 * <br/><br/>
 * For example, given the XML file <b>res/layout/example_activity.xml</b>, the generated class
 * <b>ExampleActivityBinding</b> contains:
 * <ul>
 * <li><b>Variables</b> for each named view with an ID in the layout</li>
 * <li>A <b>getRoot()</b> method to access the root view</li>
 * <li>A <b>bind(...)</b> and <b>inflate(...)</b> method to manually create a binding</li>
 * </ul>
 * </p>
 * 
 */
@SuppressWarnings("all") 
public final class ItemCheckListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast in bind. A different root type in
   * the layout would make bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnOperate;

  @NonNull
  public final TextView tvCheckComp;

  @NonNull
  public final TextView tvCheckedComp;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  private ItemCheckListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnOperate,
      @NonNull TextView tvCheckComp, @NonNull TextView tvCheckedComp, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.tvCheckComp = tvCheckComp;
    this.tvCheckedComp = tvCheckedComp;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned root is the item
    // view itself. Attaching, when asked for, is a separate addView on the parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run from btn_operate to tv_time, and the first null breaks out of the labeled
   * block with id still set. For example, a layout lacking tv_state2 passes four lookups, skips
   * tv_time, and reports tv_state2.
   */
  @NonNull
  public static ItemCheckListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_operate;
      ImageButton btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.tv_checkComp;
      TextView tvCheckComp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckComp == null) {
        break missingId;
      }

      id = R.id.tv_checkedComp;
      TextView tvCheckedComp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedComp == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCheckListBinding((LinearLayout) rootView, btnOperate, tvCheckComp,
          tvCheckedComp, tvState1, tvState2, tvTime);
    }
    // getResourceName gives the full name of the id that was not found, and it is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
