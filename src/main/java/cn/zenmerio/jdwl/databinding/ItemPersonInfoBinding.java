/*
 * Wraps the item_person_info layout: a LinearLayout root holding one ImageView and nine TextViews
 * for name, type, state, real-name state and time, and four value lines. inflate creates the tree
 * detached and passes the root to bind. bind resolves all ten children in order and returns a
 * binding holding final references, or throws with the first missing id. Callers set content
 * through the public fields after one inflate or bind call.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ItemPersonInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvRealNameState;
    @NonNull
    public final TextView tvRealNameTime;
    @NonNull
    public final TextView txName;
    @NonNull
    public final TextView txState;
    @NonNull
    public final TextView txType;
    /**
     * The four value-line fields are separate views with distinct ids, and each must exist for
     * bind to succeed.
     */
    @NonNull
    public final TextView txValueLine1;
    @NonNull
    public final TextView txValueLine2;
    @NonNull
    public final TextView txValueLine3;
    @NonNull
    public final TextView txValueLine4;

    private ItemPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
                                  @NonNull TextView tvRealNameState, @NonNull TextView tvRealNameTime,
                                  @NonNull TextView txName, @NonNull TextView txState,
                                  @NonNull TextView txType, @NonNull TextView txValueLine1,
                                  @NonNull TextView txValueLine2, @NonNull TextView txValueLine3,
                                  @NonNull TextView txValueLine4) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvRealNameState = tvRealNameState;
        this.tvRealNameTime = tvRealNameTime;
        this.txName = txName;
        this.txState = txState;
        this.txType = txType;
        this.txValueLine1 = txValueLine1;
        this.txValueLine2 = txValueLine2;
        this.txValueLine3 = txValueLine3;
        this.txValueLine4 = txValueLine4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout parameters are inflated for the root and it stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the item root, which bind needs. A
        // requested attach is done with addView afterwards, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_person_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block groups the ten nested lookups. Any failed check exits through its end
        // to the throw below.
        missingId:
        {
            id = R.id.iv_type;
            // findChildViewById's result is cast to the declared type. A view with this id but of
            // another class raises ClassCastException here, not the missing-view error.
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType != null) {
                id = R.id.tv_real_name_state;
                TextView tvRealNameState = ViewBindings.findChildViewById(rootView, id);
                if (tvRealNameState != null) {
                    id = R.id.tv_real_name_time;
                    TextView tvRealNameTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvRealNameTime != null) {
                        id = R.id.tx_name;
                        TextView txName = ViewBindings.findChildViewById(rootView, id);
                        if (txName != null) {
                            id = R.id.tx_state;
                            TextView txState = ViewBindings.findChildViewById(rootView, id);
                            if (txState != null) {
                                id = R.id.tx_type;
                                TextView txType = ViewBindings.findChildViewById(rootView, id);
                                if (txType != null) {
                                    id = R.id.tx_value_line1;
                                    TextView txValueLine1 = ViewBindings.findChildViewById(rootView, id);
                                    if (txValueLine1 != null) {
                                        id = R.id.tx_value_line2;
                                        TextView txValueLine2 = ViewBindings.findChildViewById(rootView, id);
                                        if (txValueLine2 != null) {
                                            id = R.id.tx_value_line3;
                                            TextView txValueLine3 = ViewBindings.findChildViewById(rootView, id);
                                            if (txValueLine3 != null) {
                                                id = R.id.tx_value_line4;
                                                TextView txValueLine4 = ViewBindings.findChildViewById(rootView, id);
                                                if (txValueLine4 != null) {
                                                    // The root passed to bind must be a LinearLayout, or
                                                    // this cast throws ClassCastException after all
                                                    // lookups succeed.
                                                    return new ItemPersonInfoBinding((LinearLayout) rootView, ivType,
                                                            tvRealNameState, tvRealNameTime, txName, txState,
                                                            txType, txValueLine1, txValueLine2, txValueLine3, txValueLine4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null. Converting id to its resource name gives a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
