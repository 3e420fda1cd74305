/*
 * Binds the header_type3 layout, whose root is a ConstraintLayout holding an arrow image, a bottom
 * line, and count, header and jump text views. Each inflate method delegates to bind. bind checks
 * the five children by id in the order iv_arrow_right, line_bottom, tv_count, tv_header, tv_jump,
 * and builds the binding only when every one exists. A missing child raises a NullPointerException
 * that names its resource, and a root of another type fails at the cast.
 */
package cn.zenmerio.multitype.databinding;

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

import cn.zenmerio.multitype.R;

@SuppressWarnings("all")
public final class HeaderType3Binding implements ViewBinding {
    /**
     * getRoot returns this ConstraintLayout; it is the view to put into the hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvJump;

    private HeaderType3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowRight,
            @NonNull View lineBottom, @NonNull TextView tvCount, @NonNull TextView tvHeader,
            @NonNull TextView tvJump) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.lineBottom = lineBottom;
        this.tvCount = tvCount;
        this.tvHeader = tvHeader;
        this.tvJump = tvJump;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderType3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent only shapes the layout parameters;
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.header_type3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderType3Binding bind(@NonNull View rootView) {
        int id;
        // If, for example, tv_count is absent, id holds R.id.tv_count at the break and the message
        // names it, even though tv_header and tv_jump are never searched.
        missingId: {
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            return new HeaderType3Binding((ConstraintLayout) rootView, ivArrowRight, lineBottom,
                    tvCount, tvHeader, tvJump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
