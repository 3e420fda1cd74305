/*
 * Wraps R.layout.popup_notice_manage, giving typed access to its LinearLayout root, the two
 * LinearLayout children ll_delete and ll_send, and the TextView tx_edit. inflate creates the views
 * and passes the root to bind, and bind can also wrap a root inflated by other code. An instance
 * is built only when all three children are found; otherwise bind throws.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class PopupNoticeManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final TextView txEdit;

    /**
     * Stores the references unchanged; the null checks happen before this call, in bind.
     */
    private PopupNoticeManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llSend, @NonNull TextView txEdit) {
        this.rootView = rootView;
        this.llDelete = llDelete;
        this.llSend = llSend;
        this.txEdit = txEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupNoticeManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here with addView instead of by the inflater, so that root
        // stays the inflated layout. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_notice_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNoticeManageBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block by break skips the constructor and falls through to the
        // exception below.
        missingId: {
            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.tx_edit;
            TextView txEdit = ViewBindings.findChildViewById(rootView, id);
            if (txEdit == null) {
                break missingId;
            }

            // The cast fails if the root of the layout is not a LinearLayout.
            return new PopupNoticeManageBinding((LinearLayout) rootView, llDelete, llSend, txEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
