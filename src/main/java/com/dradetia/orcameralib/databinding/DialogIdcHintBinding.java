/*
 * Binds the dialog_idc_hint layout, a LinearLayout root with one required Button, btnConfirm. With
 * a single view there is no labelled block: bind checks that one lookup directly. It throws a
 * NullPointerException naming btn_confirm when that button is absent.
 */
package com.dradetia.orcameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetia.orcameralib.R;

public final class DialogIdcHintBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind's cast requires the root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    private DialogIdcHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdcHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdcHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the dialog layout's own root. If a parent is
        // given, it still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_idc_hint, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdcHintBinding bind(@NonNull View rootView) {
        int id = R.id.btn_confirm;
        // The search is limited to views below rootView.
        Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
        // example a root inflated from another layout.
        return new DialogIdcHintBinding((LinearLayout) rootView, btnConfirm);
    }
}
