/*
 * Wraps the header_type1 layout, whose root is a LinearLayout, and exposes its bottom line, header
 * text and jump text as fields. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up each child by id
 * and fails with the resource name of the first one it cannot find.
 */
package cn.zenmerio.multitype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.multitype.R;

@SuppressWarnings("all")
public final class HeaderType1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvJump;

    private HeaderType1Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
            @NonNull TextView tvHeader, @NonNull TextView tvJump) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.tvHeader = tvHeader;
        this.tvJump = tvJump;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still lets it supply layout parameters. The view
        // is added afterwards only when asked, and asking with a null parent ends in a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.header_type1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderType1Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view. Lookups run in
        // field order and stop at the first absent one.
        missingId: {
            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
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

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new HeaderType1Binding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
