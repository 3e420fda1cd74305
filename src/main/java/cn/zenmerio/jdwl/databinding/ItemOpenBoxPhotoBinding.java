/*
 * Wraps the item_open_box_photo layout, whose LinearLayout root holds twelve required child views:
 * camera and photo images, their RelativeLayout containers, a key/value row with its text views,
 * and plain separator views. inflate creates the tree detached and forwards the root to bind. bind
 * checks each child by id in a fixed order and fails with the first missing id. The resulting
 * object only holds references and keeps no other state.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemOpenBoxPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivCamera2;
    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    /**
     * Declared as plain View, so whatever widget class carries this id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View lineBottom;
    @NonNull
    public final LinearLayout llKeyValue;
    @NonNull
    public final RelativeLayout rlPhoto1;
    @NonNull
    public final RelativeLayout rlPhoto2;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvStar;
    /**
     * Like viewItemTop, this is held as a generic View, so any view type with that id satisfies
     * the lookup.
     */
    @NonNull
    public final View viewItemBottom;
    @NonNull
    public final View viewItemTop;

    private ItemOpenBoxPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
                                    @NonNull ImageView ivCamera2, @NonNull ImageView ivPhoto1,
                                    @NonNull ImageView ivPhoto2, @NonNull View lineBottom,
                                    @NonNull LinearLayout llKeyValue,
                                    @NonNull RelativeLayout rlPhoto1,
                                    @NonNull RelativeLayout rlPhoto2, @NonNull TextView tvKey,
                                    @NonNull TextView tvStar, @NonNull View viewItemBottom,
                                    @NonNull View viewItemTop) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivCamera2 = ivCamera2;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.lineBottom = lineBottom;
        this.llKeyValue = llKeyValue;
        this.rlPhoto1 = rlPhoto1;
        this.rlPhoto2 = rlPhoto2;
        this.tvKey = tvKey;
        this.tvStar = tvStar;
        this.viewItemBottom = viewItemBottom;
        this.viewItemTop = viewItemTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenBoxPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ parameters are not applied and the view
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenBoxPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned view is the item root that bind expects.
        // When attachToParent is true, the root is added with addView, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_open_box_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenBoxPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block only groups the lookup chain. Any failed null check falls through its
        // closing brace to the throw below.
        missingId:
        {
            id = R.id.iv_camera;
            // findChildViewById casts its result to the variable's type. If a view with this id
            // exists but is of another class, a ClassCastException is thrown here rather than the
            // missing-view exception.
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera != null) {
                id = R.id.iv_camera2;
                ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
                if (ivCamera2 != null) {
                    id = R.id.iv_photo1;
                    ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
                    if (ivPhoto1 != null) {
                        id = R.id.iv_photo2;
                        ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
                        // Order matters for the error message. If iv_photo1 exists but iv_photo2
                        // does not, id is R.id.iv_photo2 when control leaves the block, and
                        // line_bottom and the later ids are never queried.
                        if (ivPhoto2 != null) {
                            id = R.id.line_bottom;
                            View lineBottom = ViewBindings.findChildViewById(rootView, id);
                            if (lineBottom != null) {
                                id = R.id.ll_key_value;
                                LinearLayout llKeyValue = ViewBindings.findChildViewById(rootView, id);
                                if (llKeyValue != null) {
                                    id = R.id.rl_photo1;
                                    RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
                                    if (rlPhoto1 != null) {
                                        id = R.id.rl_photo2;
                                        RelativeLayout rlPhoto2 = ViewBindings.findChildViewById(rootView, id);
                                        if (rlPhoto2 != null) {
                                            id = R.id.tv_key;
                                            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
                                            if (tvKey != null) {
                                                id = R.id.tv_star;
                                                TextView tvStar = ViewBindings.findChildViewById(rootView, id);
                                                if (tvStar != null) {
                                                    id = R.id.view_item_bottom;
                                                    View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewItemBottom != null) {
                                                        id = R.id.view_item_top;
                                                        View viewItemTop = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewItemTop != null) {
                                                            // The root must be a LinearLayout, or this cast
                                                            // throws ClassCastException after all the child
                                                            // checks have passed.
                                                            return new ItemOpenBoxPhotoBinding((LinearLayout) rootView, ivCamera, ivCamera2, ivPhoto1, ivPhoto2, lineBottom, llKeyValue, rlPhoto1, rlPhoto2, tvKey, tvStar, viewItemBottom, viewItemTop);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable when some lookup returned null. getResourceName turns id into its
        // readable resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
