/*
 * Wraps the item_open_box_photo_detail layout: a LinearLayout root with two photo images, key and
 * star text views, and three plain separator views. Both inflate overloads produce a detached root
 * and hand it to bind. bind resolves the seven children in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find.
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

public final class ItemOpenBoxPhotoDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    /**
     * Held as a plain View, so any widget type carrying this id is accepted.
     */
    @NonNull
    public final View lineBottom;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvStar;
    @NonNull
    public final View viewItemBottom;
    @NonNull
    public final View viewItemTop;

    /**
     * The constructor is private, so a binding exists only after bind has found all seven children
     * non-null.
     */
    private ItemOpenBoxPhotoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto1,
                                          @NonNull ImageView ivPhoto2, @NonNull View lineBottom,
                                          @NonNull TextView tvKey, @NonNull TextView tvStar,
                                          @NonNull View viewItemBottom, @NonNull View viewItemTop) {
        this.rootView = rootView;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.lineBottom = lineBottom;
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
    public static ItemOpenBoxPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenBoxPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the item root itself. The optional attach
        // happens manually afterwards, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_open_box_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenBoxPhotoDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step stores the id before querying it, so a failure leaves id pointing at the
            // culprit. For example, a missing tv_key leaves id equal to R.id.tv_key, skipping
            // tv_star and the separators.
            id = R.id.iv_photo1;
            ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto1 != null) {
                id = R.id.iv_photo2;
                ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
                if (ivPhoto2 != null) {
                    id = R.id.line_bottom;
                    View lineBottom = ViewBindings.findChildViewById(rootView, id);
                    if (lineBottom != null) {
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
                                        // This cast requires the root to be a LinearLayout,
                                        // otherwise it throws ClassCastException.
                                        return new ItemOpenBoxPhotoDetailBinding((LinearLayout) rootView, ivPhoto1,
                                                ivPhoto2, lineBottom, tvKey, tvStar, viewItemBottom, viewItemTop);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falling out of the labeled block means a lookup returned null. The readable resource
        // name of that id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
