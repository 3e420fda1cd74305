/*
 * Binds R.layout.res_list_item: a LinearLayout root holding camera_item_more, camera_item_replay
 * and the CheckedTextView text1. Either inflate overload builds the layout and calls bind, or bind
 * wraps an existing root. On both paths all three children must exist before an instance is
 * created; otherwise a NullPointerException names the first one that is absent.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

public final class ResListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cameraItemMore;

    @NonNull
    public final ImageView cameraItemReplay;

    /**
     * Declared as CheckedTextView, so the view with ID text1 in the layout must be of that type,
     * or a subclass of it, for the assignment in bind to succeed.
     */
    @NonNull
    public final CheckedTextView text1;

    private ResListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cameraItemMore,
            @NonNull ImageView cameraItemReplay, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.cameraItemMore = cameraItemMore;
        this.cameraItemReplay = cameraItemReplay;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given, but the view is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.res_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each view is checked right after its lookup, in field order, so at the break id holds
        // the ID that was not found.
        missingId: {
            id = R.id.camera_item_more;
            LinearLayout cameraItemMore = ViewBindings.findChildViewById(rootView, id);
            if (cameraItemMore == null) {
                break missingId;
            }

            id = R.id.camera_item_replay;
            ImageView cameraItemReplay = ViewBindings.findChildViewById(rootView, id);
            if (cameraItemReplay == null) {
                break missingId;
            }

            id = R.id.text1;
            CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            return new ResListItemBinding((LinearLayout) rootView, cameraItemMore, cameraItemReplay,
                    text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
