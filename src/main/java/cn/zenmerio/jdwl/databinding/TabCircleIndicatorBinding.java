/*
 * Gives typed access to the two child views view_selected and view_unselected of
 * R.layout.tab_circle_indicator, and to its ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind fails with a NullPointerException naming the missing ID if either
 * child is absent.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class TabCircleIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both children are kept as plain View, so any View subclass in the layout satisfies the
     * lookups.
     */
    @NonNull
    public final View viewSelected;

    @NonNull
    public final View viewUnselected;

    private TabCircleIndicatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull View viewSelected, @NonNull View viewUnselected) {
        this.rootView = rootView;
        this.viewSelected = viewSelected;
        this.viewUnselected = viewUnselected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the layout's own root; attaching is done by
        // hand below, and only when requested.
        View root = inflater.inflate(R.layout.tab_circle_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCircleIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // view_selected is looked up first; if it is missing, view_unselected is never searched.
        missingId: {
            id = R.id.view_selected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            id = R.id.view_unselected;
            View viewUnselected = ViewBindings.findChildViewById(rootView, id);
            if (viewUnselected == null) {
                break missingId;
            }

            return new TabCircleIndicatorBinding((ConstraintLayout) rootView, viewSelected,
                    viewUnselected);
        }
        // getResourceName converts the failing numeric ID into its name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
