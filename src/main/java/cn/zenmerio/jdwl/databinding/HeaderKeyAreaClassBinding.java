/*
 * Wraps the header_key_area_class layout: a ConstraintLayout root with six TextViews, tv_area plus
 * tv_count_am, tv_count_bj, tv_count_hk, tv_count_xj and tv_count_yn. The two inflate overloads
 * create the view tree and delegate to bind. bind resolves all six children before the private
 * constructor runs. A caller that already has an inflated view can call bind directly.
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

public final class HeaderKeyAreaClassBinding implements ViewBinding {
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

  private HeaderKeyAreaClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea,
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
  public static HeaderKeyAreaClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent with attachToRoot false, so the root receives layout params generated
   * by that parent; it is then added by hand only when asked. With a null parent the root's layout
   * attributes have no parent to build params from. In that case attachToParent must stay false,
   * since parent would be dereferenced.
   */
  @NonNull
  public static HeaderKeyAreaClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_key_area_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderKeyAreaClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block gives every lookup one shared failure exit. Each break leaves id set to
    // the child just searched, so the code after the block reports exactly that one. Example: if
    // only tv_count_xj is missing, the first four lookups succeed, id becomes R.id.tv_count_xj,
    // and tv_count_yn is never searched.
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

      return new HeaderKeyAreaClassBinding((ConstraintLayout) rootView, tvArea, tvCountAm,
          tvCountBj, tvCountHk, tvCountXj, tvCountYn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
