/*
 * Binds item_business: a LinearLayout root with an item icon, item text, item count text, right
 * arrow image and bottom line. inflate feeds bind, which checks the five children by id and stops
 * at the first gap, naming the missing view's resource. The root is held twice: as the private
 * rootView_ behind getRoot and as the public rootView field, and both are the same object.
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
public final class ItemBusinessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivItem;

    /**
     * Filled from the root itself rather than by an id lookup, so it is never null once bind
     * succeeds.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final View viewLineBottom;

    private ItemBusinessBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivArrowRight,
            @NonNull ImageView ivItem, @NonNull LinearLayout rootView, @NonNull TextView tvItem,
            @NonNull TextView tvItemCount, @NonNull View viewLineBottom) {
        this.rootView_ = rootView_;
        this.ivArrowRight = ivArrowRight;
        this.ivItem = ivItem;
        this.rootView = rootView;
        this.tvItem = tvItem;
        this.tvItemCount = tvItemCount;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the item that parent's layout
        // parameters; attaching with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups. A root that is not a
            // LinearLayout throws ClassCastException before tv_item is searched.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_item_count;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // Arguments follow the constructor order. The cast root fills rootView_, and the same
            // object, held in the local rootView_, fills the public rootView field.
            return new ItemBusinessBinding((LinearLayout) rootView, ivArrowRight, ivItem, rootView_,
                    tvItem, tvItemCount, viewLineBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
