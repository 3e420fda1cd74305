/*
 * Binds the ConstraintLayout root of R.layout.view_drop_down_goods_type to its six required
 * children: two Buttons, two EditTexts and two TextViews. inflate creates the layout and calls
 * bind, or bind is used directly on an existing root. bind searches for each child in a fixed
 * order. At the first one not found, it stops and throws a NullPointerException naming that ID, so
 * a returned instance has every field set.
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

public final class ViewDropDownGoodsTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final EditText etModelName;

    @NonNull
    public final EditText etTypeName;

    @NonNull
    public final TextView tvKey1;

    @NonNull
    public final TextView tvKey2;

    private ViewDropDownGoodsTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etModelName,
            @NonNull EditText etTypeName, @NonNull TextView tvKey1, @NonNull TextView tvKey2) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.etModelName = etModelName;
        this.etTypeName = etTypeName;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDropDownGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDropDownGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root. Passing false
        // keeps root as the inflated layout itself, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.view_drop_down_goods_type, parent, false);
        if (attachToParent) {
            // addView runs only when requested, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDropDownGoodsTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so the error path below can report the exact child
        // that was missing. For example, it reports et_type_name when both buttons and
        // et_model_name are present.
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

            id = R.id.et_model_name;
            EditText etModelName = ViewBindings.findChildViewById(rootView, id);
            if (etModelName == null) {
                break missingId;
            }

            id = R.id.et_type_name;
            EditText etTypeName = ViewBindings.findChildViewById(rootView, id);
            if (etTypeName == null) {
                break missingId;
            }

            id = R.id.tv_key_1;
            TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey1 == null) {
                break missingId;
            }

            id = R.id.tv_key_2;
            TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey2 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ViewDropDownGoodsTypeBinding((ConstraintLayout) rootView, btnConfirm,
                    btnReset, etModelName, etTypeName, tvKey1, tvKey2);
        }
        // Here id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
