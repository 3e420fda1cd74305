/*
 * Binds the bd_ocr_crop layout: an OCRCameraLayout root holding cancel, confirm and rotate
 * ImageViews, a MaskView, a CropView, an OCRFrameLayout and a FrameOverlayView. bind fetches the
 * seven views in a fixed order and builds the binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent ID. The same bind serves the inflate path
 * and BdOcrActivityCameraBinding, which passes it the crop_container view.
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

import com.dradetia.orcameralib.CropView;
import com.dradetia.orcameralib.FrameOverlayView;
import com.dradetia.orcameralib.MaskView;
import com.dradetia.orcameralib.OCRCameraLayout;
import com.dradetia.orcameralib.OCRFrameLayout;
import com.dradetia.orcameralib.R;

public final class BdOcrCropBinding implements ViewBinding {
    /**
     * bind casts the given root to OCRCameraLayout, so that class is required at the top of the
     * layout.
     */
    @NonNull
    private final OCRCameraLayout rootView;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final MaskView cropMaskView;

    @NonNull
    public final CropView cropView;

    /**
     * Typed as OCRFrameLayout. bind's generic lookup is assigned to this type, so the view with ID
     * crop_view_container must actually be of that class.
     */
    @NonNull
    public final OCRFrameLayout cropViewContainer;

    @NonNull
    public final FrameOverlayView overlayView;

    /**
     * 旋转按钮
     */
    @NonNull
    public final ImageView rotateButton;

    private BdOcrCropBinding(@NonNull OCRCameraLayout rootView, @NonNull ImageView cancelButton,
            @NonNull ImageView confirmButton, @NonNull MaskView cropMaskView,
            @NonNull CropView cropView, @NonNull OCRFrameLayout cropViewContainer,
            @NonNull FrameOverlayView overlayView, @NonNull ImageView rotateButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.cropMaskView = cropMaskView;
        this.cropView = cropView;
        this.cropViewContainer = cropViewContainer;
        this.overlayView = overlayView;
        this.rotateButton = rotateButton;
    }

    @Override
    @NonNull
    public OCRCameraLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind scans this layout's root. A non-null parent still
        // provides the root's LayoutParams.
        View root = inflater.inflate(R.layout.bd_ocr_crop, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BdOcrCropBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is cancel, confirm, crop_mask_view, crop_view, crop_view_container,
        // overlay_view, rotate_button. If overlay_view and rotate_button are both missing, the
        // message names overlay_view.
        missingId: {
            id = R.id.cancel_button;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.crop_mask_view;
            // The generic lookup result is cast to MaskView on assignment. A view of another class
            // under this ID therefore throws ClassCastException here instead of being reported as
            // missing.
            MaskView cropMaskView = ViewBindings.findChildViewById(rootView, id);
            if (cropMaskView == null) {
                break missingId;
            }

            id = R.id.crop_view;
            CropView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.crop_view_container;
            OCRFrameLayout cropViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cropViewContainer == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            FrameOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.rotate_button;
            ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null, so every field of the new
            // binding is set.
            return new BdOcrCropBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
                    cropMaskView, cropView, cropViewContainer, overlayView, rotateButton);
        }
        // id holds the first ID not found, and getResourceName turns it into a readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
