/*
 * Binds the item_annex_file layout, a LinearLayout root holding a plain View named line and three
 * TextViews, to typed fields. The inflate overloads build the view tree and pass it to bind. bind
 * can also be called on its own for a view inflated elsewhere. Either way, all four children must
 * be present or no binding is made.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemAnnexFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so a child of any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvAnnexName;

    @NonNull
    public final TextView tvAnnexSize;

    @NonNull
    public final TextView tvAnnexView;

    private ItemAnnexFileBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView tvAnnexName, @NonNull TextView tvAnnexSize, @NonNull TextView tvAnnexView) {
        this.rootView = rootView;
        this.line = line;
        this.tvAnnexName = tvAnnexName;
        this.tvAnnexSize = tvAnnexSize;
        this.tvAnnexView = tvAnnexView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root carries no layout params derived from a
     * container.
     */
    @NonNull
    public static ItemAnnexFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnnexFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the LinearLayout itself; the
        // optional attach follows as a separate addView.
        View root = inflater.inflate(R.layout.item_annex_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnnexFileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups stop at the first null and leave id set to that view's id. For a layout that
        // lacks tv_annex_size, line and tvAnnexName are found first and tvAnnexView is skipped.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_annex_name;
            TextView tvAnnexName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnexName == null) {
                break missingId;
            }

            id = R.id.tv_annex_size;
            TextView tvAnnexSize = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnexSize == null) {
                break missingId;
            }

            id = R.id.tv_annex_view;
            TextView tvAnnexView = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnexView == null) {
                break missingId;
            }

            return new ItemAnnexFileBinding((LinearLayout) rootView, line, tvAnnexName, tvAnnexSize, tvAnnexView);
        }
        // Builds the error text from the resource name of the failing id and throws
        // NullPointerException rather than return a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
