/*
 * Binds the bd_ocr_confirm_result layout, whose root is an OCRCameraLayout holding three
 * ImageViews: cancel, confirm and an image view for display. An instance is created in one of two
 * ways. Either inflate builds the layout fresh, or BdOcrActivityCameraBinding passes in its
 * existing confirm_result_container view. Both paths go through bind's checks.
 */
package com.dradetia.orcameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetia.orcameralib.OCRCameraLayout;
import com.dradetia.orcameralib.R;

public final class BdOcrConfirmResultBinding implements ViewBinding {
    /**
     * Typed as OCRCameraLayout so that getRoot() returns the custom layout class. bind's cast
     * enforces that type.
     */
    @NonNull
    private final OCRCameraLayout rootView;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final ImageView displayImageView;

    private BdOcrConfirmResultBinding(@NonNull OCRCameraLayout rootView,
            @NonNull ImageView cancelButton, @NonNull ImageView confirmButton,
            @NonNull ImageView displayImageView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.displayImageView = displayImageView;
    }

    @Override
    @NonNull
    public OCRCameraLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdOcrConfirmResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BdOcrConfirmResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.bd_ocr_confirm_result, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BdOcrConfirmResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run cancel, confirm, then display image. If both confirm_button and
        // display_image_view are absent, only confirm_button is reported.
        missingId: {
            id = R.id.cancel_button;
            // The crop layout uses the same ID. The search stays under rootView, so the view found
            // is the one in this layout.
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.display_image_view;
            ImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
            if (displayImageView == null) {
                break missingId;
            }

            return new BdOcrConfirmResultBinding((OCRCameraLayout) rootView, cancelButton,
                    confirmButton, displayImageView);
        }
        // Reached only through a break, with id still set to the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
