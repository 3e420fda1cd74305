/*
 * Binds the header_type2 layout: a LinearLayout root holding a bottom line view and two text
 * views, header and jump. Both inflate methods inflate the layout and hand the result to bind.
 * bind resolves the three children by id in a fixed order and builds the binding only when all of
 * them exist; otherwise it throws with the missing view's resource name.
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
public final class HeaderType2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvJump;

    private HeaderType2Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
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
    public static HeaderType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching lets the inflated root take layout parameters suited
        // to that parent. Attaching happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.header_type2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderType2Binding bind(@NonNull View rootView) {
        int id;
        // Each break skips the constructor call and jumps to the error path, with id still holding
        // the id that was just searched for.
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

            return new HeaderType2Binding((LinearLayout) rootView, lineBottom, tvHeader, tvJump);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing tv_jump is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
