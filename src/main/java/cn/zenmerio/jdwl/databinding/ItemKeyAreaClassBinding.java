/*
 * Holds direct references to the views of the item_key_area_class layout: a root ConstraintLayout
 * with one area label and five count labels. Callers either inflate the layout with one of the two
 * inflate methods or pass an already-inflated view to bind. Both paths end in bind, which finds
 * every child by id and builds the holder. After that the object only stores the references:
 * callers set text on the public fields and use getRoot to place the row.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemKeyAreaClassBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCountAm;

  @NonNull
  public final TextView tvCountBj;

  @NonNull
  public final TextView tvCountHk;

  @NonNull
  public final TextView tvCountXj;

  @NonNull
  public final TextView tvCountYn;

  private ItemKeyAreaClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvCountAm, @NonNull TextView tvCountBj, @NonNull TextView tvCountHk,
      @NonNull TextView tvCountXj, @NonNull TextView tvCountYn) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvCountAm = tvCountAm;
    this.tvCountBj = tvCountBj;
    this.tvCountHk = tvCountHk;
    this.tvCountXj = tvCountXj;
    this.tvCountYn = tvCountYn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyAreaClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent, and attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyAreaClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the item root itself
    // rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_key_area_class, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyAreaClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first id
    // that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_count_am;
      TextView tvCountAm = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAm == null) {
        break missingId;
      }

      id = R.id.tv_count_bj;
      TextView tvCountBj = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBj == null) {
        break missingId;
      }

      id = R.id.tv_count_hk;
      TextView tvCountHk = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHk == null) {
        break missingId;
      }

      id = R.id.tv_count_xj;
      TextView tvCountXj = ViewBindings.findChildViewById(rootView, id);
      if (tvCountXj == null) {
        break missingId;
      }

      id = R.id.tv_count_yn;
      TextView tvCountYn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountYn == null) {
        break missingId;
      }

      // If the view given to bind is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemKeyAreaClassBinding((ConstraintLayout) rootView, tvArea, tvCountAm, tvCountBj,
          tvCountHk, tvCountXj, tvCountYn);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
