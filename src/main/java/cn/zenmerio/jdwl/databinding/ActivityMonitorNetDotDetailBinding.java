/*
 * Binds the activity_monitor_net_dot_detail layout: an included toolbar, an ImageView and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which resolves the three
 * ids in order, builds a nested toolbar binding, and throws with the id's resource name if any
 * lookup returns null.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityMonitorNetDotDetailBinding implements ViewBinding {
    /**
     * The root is kept private and reached only through getRoot, whose return type is
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivMonitor;

    /**
     * Id tv_title, unlike the tx_ prefix used for text views in the machine-insert layout; the
     * field name follows the layout id.
     */
    @NonNull
    public final TextView tvTitle;

    private ActivityMonitorNetDotDetailBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivMonitor,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.ivMonitor = ivMonitor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonitorNetDotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new root has no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonitorNetDotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater returns the layout root itself; the attach step, if any,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.activity_monitor_net_dot_detail, parent, false);
        // When true, a non-null parent is required because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonitorNetDotDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any lookup that returns null jumps past the return to the throw below, with id naming
        // that lookup.
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs before iv_monitor is checked, so the nested toolbar binding is built even when
            // a later lookup then fails and its result is discarded.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.iv_monitor;
            ImageView ivMonitor = ViewBindings.findChildViewById(rootView, id);
            if (ivMonitor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups succeeded; the root cast assumes the layout's top element is a
            // LinearLayout.
            return new ActivityMonitorNetDotDetailBinding((LinearLayout) rootView,
                    binding_includeToolbar, ivMonitor, tvTitle);
        }
        // The id is turned into its entry name so the message shows, for example, ":id/iv_monitor"
        // rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
