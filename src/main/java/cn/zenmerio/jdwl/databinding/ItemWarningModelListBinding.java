/*
 * Binds the views of R.layout.item_warning_model_list to typed final fields, so callers reach each
 * child without their own findViewById calls. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a root inflated elsewhere.
 * bind looks up all nine required children in a fixed order. It either returns an instance with
 * every field set or throws. The root must be a LinearLayout, since bind casts it.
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

import cn.zenmerio.jdwl.R;

public final class ItemWarningModelListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final TextView tvComp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemWarningModelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
            @NonNull LinearLayout llDetail, @NonNull TextView tvComp, @NonNull TextView tvName,
            @NonNull TextView tvPerson, @NonNull TextView tvTime, @NonNull TextView tvType1,
            @NonNull TextView tvType2, @NonNull TextView tvType3) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.llDetail = llDetail;
        this.tvComp = tvComp;
        this.tvName = tvName;
        this.tvPerson = tvPerson;
        this.tvTime = tvTime;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarningModelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container builds layout parameters for the root and it
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarningModelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching stays false so inflate returns the layout's own root rather than the parent,
        // which is what bind needs. When attachToParent is true, parent must be non-null or the
        // addView call below fails.
        View root = inflater.inflate(R.layout.item_warning_model_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarningModelListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first required view that was not found, and later lookups are skipped.
        missingId: {
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.tv_comp;
            TextView tvComp = ViewBindings.findChildViewById(rootView, id);
            if (tvComp == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type1;
            TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tv_type2;
            TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }

            id = R.id.tv_type3;
            TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvType3 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemWarningModelListBinding((LinearLayout) rootView, ivMenu, llDetail,
                    tvComp, tvName, tvPerson, tvTime, tvType1, tvType2, tvType3);
        }
        // Turns the numeric ID into its resource name for the message. For example, a layout that
        // has the earlier views but lacks tv_time yields a message ending in the full resource
        // name of tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
