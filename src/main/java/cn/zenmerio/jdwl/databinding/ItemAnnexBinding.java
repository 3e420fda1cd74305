/*
 * Binds the item_annex layout, a ConstraintLayout root with three TextViews, to typed fields; both
 * inflate overloads funnel into bind, which resolves tvCheck, tvDelete and tvFile in that order
 * before it builds the binding.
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

public final class ItemAnnexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFile;

    private ItemAnnexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheck,
            @NonNull TextView tvDelete, @NonNull TextView tvFile) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
        this.tvDelete = tvDelete;
        this.tvFile = tvFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnnexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnnexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through the explicit addView,
        // so the returned root is the inflated layout, not parent.
        View root = inflater.inflate(R.layout.item_annex, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnnexBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if tv_delete is missing, tvCheck is found, id becomes R.id.tv_delete and the
        // break fires. tv_file is never looked up, so the message names tv_delete.
        missingId: {
            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_file;
            TextView tvFile = ViewBindings.findChildViewById(rootView, id);
            if (tvFile == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; otherwise this throws
            // ClassCastException after all three lookups succeed.
            return new ItemAnnexBinding((ConstraintLayout) rootView, tvCheck, tvDelete, tvFile);
        }
        // id still holds the id of the lookup that failed, and getResourceName converts it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
