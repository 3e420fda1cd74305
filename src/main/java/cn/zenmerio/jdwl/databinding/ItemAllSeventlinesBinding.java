/*
 * Wraps the item_all_seventlines layout, whose root is a MaterialCardView holding two ImageViews
 * and seven TextViews, in an object with a typed reference to each child. Callers either inflate
 * the layout with one of the two inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which looks up every child by id and only then calls the private
 * constructor. The fields are final, so each one refers to the same view for the binding's
 * lifetime.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemAllSeventlinesBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to MaterialCardView
     * so callers need no cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final ImageView operateView;

    @NonNull
    public final TextView tvItemLine1;

    @NonNull
    public final TextView tvItemLine2;

    @NonNull
    public final TextView tvItemLine3;

    @NonNull
    public final TextView tvItemLine4;

    @NonNull
    public final TextView tvItemLine5;

    @NonNull
    public final TextView tvItemLine6;

    @NonNull
    public final TextView tvItemLine7;

    /**
     * Only bind calls this, and it passes views it has already checked for null, so every public
     * field holds a real view.
     */
    private ItemAllSeventlinesBinding(@NonNull MaterialCardView rootView, @NonNull ImageView deleteView,
            @NonNull ImageView operateView, @NonNull TextView tvItemLine1, @NonNull TextView tvItemLine2,
            @NonNull TextView tvItemLine3, @NonNull TextView tvItemLine4, @NonNull TextView tvItemLine5,
            @NonNull TextView tvItemLine6, @NonNull TextView tvItemLine7) {
        this.rootView = rootView;
        this.deleteView = deleteView;
        this.operateView = operateView;
        this.tvItemLine1 = tvItemLine1;
        this.tvItemLine2 = tvItemLine2;
        this.tvItemLine3 = tvItemLine3;
        this.tvItemLine4 = tvItemLine4;
        this.tvItemLine5 = tvItemLine5;
        this.tvItemLine6 = tvItemLine6;
        this.tvItemLine7 = tvItemLine7;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemAllSeventlinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllSeventlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot forced to false lets the inflater build layout params
        // for parent's type without adding the view. The returned root is therefore the card
        // itself, not parent, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.item_all_seventlines, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllSeventlinesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the first missing
        // id. For example, if tv_item_line3 is absent, the two image views and tvItemLine1 and
        // tvItemLine2 are found, id is R.id.tv_item_line3, and tvItemLine4 through tvItemLine7 are
        // never searched.
        missingId: {
            id = R.id.deleteView;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.operateView;
            ImageView operateView = ViewBindings.findChildViewById(rootView, id);
            if (operateView == null) {
                break missingId;
            }

            id = R.id.tv_item_line1;
            TextView tvItemLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine1 == null) {
                break missingId;
            }

            id = R.id.tv_item_line2;
            TextView tvItemLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine2 == null) {
                break missingId;
            }

            id = R.id.tv_item_line3;
            TextView tvItemLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine3 == null) {
                break missingId;
            }

            id = R.id.tv_item_line4;
            TextView tvItemLine4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine4 == null) {
                break missingId;
            }

            id = R.id.tv_item_line5;
            TextView tvItemLine5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine5 == null) {
                break missingId;
            }

            id = R.id.tv_item_line6;
            TextView tvItemLine6 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine6 == null) {
                break missingId;
            }

            id = R.id.tv_item_line7;
            TextView tvItemLine7 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLine7 == null) {
                break missingId;
            }

            // The cast is reached only after all nine children are found; a root that is not a
            // MaterialCardView fails here with ClassCastException instead of the missing-view
            // error.
            return new ItemAllSeventlinesBinding((MaterialCardView) rootView, deleteView, operateView, tvItemLine1,
                    tvItemLine2, tvItemLine3, tvItemLine4, tvItemLine5, tvItemLine6, tvItemLine7);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package-qualified resource name, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
