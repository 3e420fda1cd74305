/*
 * Binds the activity_name_search layout: a RecyclerView, a cancel TextView and a search EditText
 * under a LinearLayout root. inflate passes the new root to bind, which looks up the three ids in
 * order and either returns a binding with every field set or throws naming the first missing id.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ActivityNameSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the camel-case id recyclerView, so a missing-view message for it ends in
     * ":id/recyclerView", not a snake-case name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txCancel;

    /**
     * An EditText, so callers can read and edit its text and attach input listeners through this
     * field without a cast.
     */
    @NonNull
    public final EditText txSearch;

    private ActivityNameSearchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView txCancel,
            @NonNull EditText txSearch) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.txCancel = txCancel;
        this.txSearch = txSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, when given, only shapes layout params, and attaching is
        // done on the next lines.
        View root = inflater.inflate(R.layout.activity_name_search, parent, false);
        // parent is dereferenced only on this branch, so it may be null when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNameSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // First lookup, so a layout missing all three views reports recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tx_cancel;
            TextView txCancel = ViewBindings.findChildViewById(rootView, id);
            if (txCancel == null) {
                break missingId;
            }

            id = R.id.tx_search;
            EditText txSearch = ViewBindings.findChildViewById(rootView, id);
            if (txSearch == null) {
                break missingId;
            }

            // Built only after all three views were found, keeping the @NonNull fields true.
            return new ActivityNameSearchBinding((LinearLayout) rootView, recyclerView, txCancel,
                    txSearch);
        }
        // id still holds the value from the failed lookup; getResourceName expands it for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
