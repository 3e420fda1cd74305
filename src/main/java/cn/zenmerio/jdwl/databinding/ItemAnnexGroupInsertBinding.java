/*
 * Binds item_annex_group_insert, a ConstraintLayout root with a RecyclerView and three TextViews,
 * to typed fields. inflate creates the view tree and hands it to bind. bind resolves recyclerView,
 * tvHint, tvTitle and tvUpload in that order. A binding exists only when every one of them was
 * found, so callers can use the public fields without null checks.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemAnnexGroupInsertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpload;

    /**
     * Private, so bind is the only way to get an instance, and bind checks all four children
     * first.
     */
    private ItemAnnexGroupInsertBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvHint, @NonNull TextView tvTitle,
            @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnnexGroupInsertBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnnexGroupInsertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_annex_group_insert, parent, false);
        // parent must be non-null when this flag is true, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnnexGroupInsertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: with tv_hint absent, recyclerView is found, id is set to R.id.tv_hint and the
        // lookup returns null. Control then jumps past the return to the error path with that id.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after every lookup has passed; a
            // root of another type throws ClassCastException.
            return new ItemAnnexGroupInsertBinding((ConstraintLayout) rootView, recyclerView, tvHint, tvTitle,
                    tvUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
