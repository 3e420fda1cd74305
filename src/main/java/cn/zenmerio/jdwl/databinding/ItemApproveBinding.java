/*
 * Binds item_approve, a ConstraintLayout root with fourteen children, to typed fields. The
 * children are one ImageView, nine TextViews (tvLine1 to tvLine7, tvNode and tvTime) and four
 * plain Views (line, viewBottom, viewEmpty and viewTop). Either inflate overload produces the view
 * tree and passes it to bind. bind looks the children up in a fixed order and builds the binding
 * only when all fourteen exist. The fields are final and set once, so a binding always points at
 * one view tree.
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

public final class ItemApproveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCircle;

    /**
     * Declared as View, like viewBottom, viewEmpty and viewTop, so the layout may use any view
     * class for these ids; only the id has to match.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvLine3;

    @NonNull
    public final TextView tvLine4;

    @NonNull
    public final TextView tvLine5;

    @NonNull
    public final TextView tvLine6;

    @NonNull
    public final TextView tvLine7;

    @NonNull
    public final TextView tvNode;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewEmpty;

    @NonNull
    public final View viewTop;

    /**
     * Receives the fourteen children in the same order bind finds them; bind is the only caller.
     */
    private ItemApproveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle, @NonNull View line,
            @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
            @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
            @NonNull TextView tvLine7, @NonNull TextView tvNode, @NonNull TextView tvTime,
            @NonNull View viewBottom, @NonNull View viewEmpty, @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.line = line;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvLine4 = tvLine4;
        this.tvLine5 = tvLine5;
        this.tvLine6 = tvLine6;
        this.tvLine7 = tvLine7;
        this.tvNode = tvNode;
        this.tvTime = tvTime;
        this.viewBottom = viewBottom;
        this.viewEmpty = viewEmpty;
        this.viewTop = viewTop;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type and returns the ConstraintLayout
     * captured in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container, so no parent layout params are applied and nothing is
     * attached.
     */
    @NonNull
    public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params for that
        // parent and returns the root itself; attaching happens next, and only when asked for.
        View root = inflater.inflate(R.layout.item_approve, parent, false);
        // A null parent with attachToParent true fails with NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApproveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before it searches, so on a break id is the first absent child in this
        // order: ivCircle, line, tvLine1 to tvLine7, tvNode, tvTime, viewBottom, viewEmpty,
        // viewTop. For a layout without tv_time, the first ten lookups succeed, id holds
        // R.id.tv_time, and the last three views are never searched.
        missingId: {
            id = R.id.iv_circle;
            ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_line1;
            TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line2;
            TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tv_line3;
            TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine3 == null) {
                break missingId;
            }

            id = R.id.tv_line4;
            TextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine4 == null) {
                break missingId;
            }

            id = R.id.tv_line5;
            TextView tvLine5 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine5 == null) {
                break missingId;
            }

            id = R.id.tv_line6;
            TextView tvLine6 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine6 == null) {
                break missingId;
            }

            id = R.id.tv_line7;
            TextView tvLine7 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine7 == null) {
                break missingId;
            }

            id = R.id.tv_node;
            TextView tvNode = ViewBindings.findChildViewById(rootView, id);
            if (tvNode == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views; the cast then requires the
            // root to be a ConstraintLayout, or it throws ClassCastException.
            return new ItemApproveBinding((ConstraintLayout) rootView, ivCircle, line, tvLine1, tvLine2,
                    tvLine3, tvLine4, tvLine5, tvLine6, tvLine7, tvNode, tvTime, viewBottom, viewEmpty,
                    viewTop);
        }
        // The numeric id is turned into its resource name, so the NullPointerException names the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
