/*
 * Binds the ConstraintLayout root of R.layout.view_drop_down_express_type to its two Buttons, its
 * EditText and its TextView. inflate builds the layout and hands the root to bind, and bind may
 * also wrap a root created by other code. All four children are required. bind throws a
 * NullPointerException with the first missing ID instead of returning a partly filled instance.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ViewDropDownExpressTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final EditText etType;

    @NonNull
    public final TextView tvKey1;

    /**
     * Only bind calls this, after every argument has been found to be non-null.
     */
    private ViewDropDownExpressTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etType,
            @NonNull TextView tvKey1) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.etType = etType;
        this.tvKey1 = tvKey1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDropDownExpressTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDropDownExpressTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_drop_down_express_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDropDownExpressTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_confirm, btn_reset, et_type, tv_key_1. For a layout missing et_type,
        // id is set to R.id.et_type, the break skips tv_key_1 and the constructor, and the message
        // names et_type.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.et_type;
            EditText etType = ViewBindings.findChildViewById(rootView, id);
            if (etType == null) {
                break missingId;
            }

            id = R.id.tv_key_1;
            TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey1 == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout.
            return new ViewDropDownExpressTypeBinding((ConstraintLayout) rootView, btnConfirm,
                    btnReset, etType, tvKey1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
