/*
 * Wraps the item_onsite_wcj layout in typed view references. Either inflate overload builds the
 * view tree from that resource and passes its root to bind. bind looks up six required child views
 * by id and stores them with the RelativeLayout root in final fields. Callers make one inflate or
 * bind call and then read the views straight from the public fields.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemOnsiteWcjBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvCheckPerson;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvPhoto;
    @NonNull
    public final TextView tvTime;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private ItemOnsiteWcjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
                                 @NonNull TextView tvCheckPerson, @NonNull TextView tvCompany,
                                 @NonNull TextView tvOrderNumber, @NonNull TextView tvPhoto,
                                 @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvCheckPerson = tvCheckPerson;
        this.tvCompany = tvCompany;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPhoto = tvPhoto;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnsiteWcjBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnsiteWcjBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the result as the item root, not the parent, so
        // bind receives the right view. Attaching is then done by hand. If attachToParent is true,
        // parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_onsite_wcj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnsiteWcjBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails and control drops out of the
        // nesting, id still holds the first missing view's id. For example, if tv_company is
        // absent, id is R.id.tv_company and the later lookups never run.
        int id = R.id.iv_state;
        ImageView ivState = ViewBindings.findChildViewById(rootView, id);
        if (ivState != null) {
            id = R.id.tv_check_person;
            TextView tvCheckPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPerson != null) {
                id = R.id.tv_company;
                TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
                if (tvCompany != null) {
                    id = R.id.tv_order_number;
                    TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
                    if (tvOrderNumber != null) {
                        id = R.id.tv_photo;
                        TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
                        if (tvPhoto != null) {
                            id = R.id.tv_time;
                            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                // This cast throws ClassCastException if the given root is not a
                                // RelativeLayout, even when every child was found.
                                return new ItemOnsiteWcjBinding((RelativeLayout) rootView, ivState,
                                        tvCheckPerson, tvCompany, tvOrderNumber, tvPhoto, tvTime);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. The resource name makes the exception text
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
