/*
 * Holds typed references to the views of the activity_patrol_area_insert layout: an included
 * toolbar, a MapView, a SeekBar and a TextView. Both inflate overloads end in bind, which looks
 * each view up by id and then builds the holder. If any view is absent, bind throws a
 * NullPointerException naming that id, so every public field of a built instance is non-null.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.amap.api.maps.MapView;

public final class ActivityPatrolAreaInsertBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvRadius;

  private ActivityPatrolAreaInsertBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull MapView mapView, @NonNull SeekBar sb,
      @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.mapView = mapView;
    this.sb = sb;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolAreaInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolAreaInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for the root, while false keeps the root
    // detached until the step below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patrol_area_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolAreaInsertBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and the first absent view breaks out. For example, if
    // include_toolbar is found but map_view is not, id still holds R.id.map_view at exit and the
    // message names map_view.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding as soon as it is found, before the later
      // views are checked.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      return new ActivityPatrolAreaInsertBinding((LinearLayout) rootView, binding_includeToolbar,
          mapView, sb, tvRadius);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
