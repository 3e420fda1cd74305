/*
 * Binds item_business_grid, a LinearLayout root with an item image and item text. Each inflate
 * path ends in bind, which requires iv_item and then tv_item and names the first missing one in a
 * NullPointerException. The root is stored twice, as rootView_ returned by getRoot and as the
 * public rootView field; both are the same view.
 */
package cn.zenmerio.multitype.databinding;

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

import cn.zenmerio.multitype.R;

@SuppressWarnings("all")
public final class ItemBusinessGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItem;

    private ItemBusinessGridBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivItem,
            @NonNull LinearLayout rootView, @NonNull TextView tvItem) {
        this.rootView_ = rootView_;
        this.ivItem = ivItem;
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemBusinessGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_business_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root that is not a LinearLayout fails
            // with ClassCastException after iv_item has been found.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The same root object goes into both rootView_ and rootView.
            return new ItemBusinessGridBinding((LinearLayout) rootView, ivItem, rootView_, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
