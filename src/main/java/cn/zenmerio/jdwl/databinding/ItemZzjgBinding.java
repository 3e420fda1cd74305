/*
 * Holds typed references to the four required children of R.layout.item_zzjg and to its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, and bind may also
 * be called on a root inflated elsewhere. bind either returns an instance with every field set or
 * throws, naming the first child it could not find.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemZzjgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrowRight;

    /**
     * Typed as plain View, so no widget-specific methods are available through it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    private ItemZzjgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowRight,
            @NonNull View line, @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.line = line;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZzjgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZzjgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and, if asked, added with addView afterwards, so bind always receives
        // the layout root itself rather than parent.
        View root = inflater.inflate(R.layout.item_zzjg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZzjgBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_arrow_right, line, tv_count, tv_name. If both tv_count and tv_name
        // were absent, only tv_count would be reported, because the block is left at the first
        // null.
        missingId: {
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ItemZzjgBinding((ConstraintLayout) rootView, ivArrowRight, line, tvCount,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
