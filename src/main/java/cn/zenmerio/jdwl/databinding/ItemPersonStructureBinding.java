/*
 * Wraps the item_person_structure layout: a ConstraintLayout root with arrow and sex images plus
 * name, phone and type text views. inflate builds the detached tree and forwards it to bind. bind
 * finds the five children in a fixed order and throws naming the first one that is missing.
 */
package cn.zenmerio.jdwl.databinding;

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

import cn.zenmerio.jdwl.R;

public final class ItemPersonStructureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvType;

    /**
     * The constructor is private, so a binding only exists after bind has found all five children.
     */
    private ItemPersonStructureBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivArrowRight, @NonNull ImageView ivSex,
                                       @NonNull TextView tvName, @NonNull TextView tvPhone,
                                       @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.ivSex = ivSex;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonStructureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not resolved and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonStructureBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so bind receives the item root. attachToParent true then adds
        // it with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_person_structure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonStructureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before every lookup. A missing tv_phone, for example, leaves id equal
            // to R.id.tv_phone, and tv_type is never queried.
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight != null) {
                id = R.id.iv_sex;
                ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
                if (ivSex != null) {
                    id = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.tv_phone;
                        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                        if (tvPhone != null) {
                            id = R.id.tv_type;
                            TextView tvType = ViewBindings.findChildViewById(rootView, id);
                            if (tvType != null) {
                                // The root must be a ConstraintLayout, otherwise this cast throws
                                // ClassCastException.
                                return new ItemPersonStructureBinding((ConstraintLayout) rootView,
                                        ivArrowRight, ivSex, tvName, tvPhone, tvType);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. The resource name identifies the missing view
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
