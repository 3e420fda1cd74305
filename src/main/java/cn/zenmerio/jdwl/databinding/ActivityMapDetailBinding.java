/*
 * Binds the activity_map_detail layout, which holds an included toolbar and a map view from the
 * AMap SDK, under a LinearLayout root. inflate hands the new root to bind, which looks up the
 * include first and then the map, and throws on the first one it cannot find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import com.amap.api.maps.MapView;

public final class ActivityMapDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the nested binding built from the included toolbar layout, so its children are
     * reached through that object's fields.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * Only a reference to the map widget; this binding does nothing to its lifecycle, so any
     * lifecycle forwarding the map needs is left to the code that holds this binding.
     */
    @NonNull
    public final MapView mapView;

    private ActivityMapDetailBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the new layout's top view; the parent, if
        // non-null, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The nested bind only runs after the include lookup succeeded, so it never sees a
            // null view.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The cast to LinearLayout is unchecked; a root of another type fails here with a
            // ClassCastException, even after both lookups succeed.
            return new ActivityMapDetailBinding((LinearLayout) rootView, binding_includeToolbar,
                    mapView);
        }
        // id keeps the value set just before the failed lookup, e.g. R.id.map_view when only the
        // map is absent, and that id's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
