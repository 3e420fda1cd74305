/*
 * Binds the activity_map_location layout, which holds two included layouts (a search view and a
 * toolbar), a hint LinearLayout and an AMap map view. inflate ends in bind; bind looks up
 * include_search, include_toolbar, ll_hint and map_view in that order, wraps each include in its
 * own binding, and throws on the first id it cannot find, so a returned instance has all four
 * fields set.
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

public final class ActivityMapLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included search layout; ViewSearchBinding lives in this package, while the
     * toolbar binding comes from the base module's package.
     */
    @NonNull
    public final ViewSearchBinding includeSearch;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final MapView mapView;

    /**
     * Only bind calls this, passing views it has already found, so no argument reaches here null.
     */
    private ActivityMapLocationBinding(@NonNull LinearLayout rootView,
            @NonNull ViewSearchBinding includeSearch,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout llHint,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.includeSearch = includeSearch;
        this.includeToolbar = includeToolbar;
        this.llHint = llHint;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so the inflater's return value is always the layout root
        // passed to bind.
        View root = inflater.inflate(R.layout.activity_map_location, parent, false);
        // parent must be non-null on this branch, since it is dereferenced without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The search include is looked up before the toolbar, so a layout missing both reports
            // include_search.
            id = R.id.include_search;
            View includeSearch = ViewBindings.findChildViewById(rootView, id);
            if (includeSearch == null) {
                break missingId;
            }
            // Wraps the found include in its own binding; the raw View is not kept, only the
            // nested binding is stored.
            ViewSearchBinding binding_includeSearch = ViewSearchBinding.bind(includeSearch);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Same pattern as the search include: the toolbar's own binding is stored in place of
            // the View.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.ll_hint;
            LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, search before toolbar; both are binding
            // objects, so swapping them would not compile.
            return new ActivityMapLocationBinding((LinearLayout) rootView, binding_includeSearch,
                    binding_includeToolbar, llHint, mapView);
        }
        // Reached only through a break, so id names the first view, in the order above, that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
