/*
 * Binds the bd_ocr_activity_camera layout, whose RelativeLayout root contains three container
 * views. Each container is wrapped in its own binding class from this package instead of being
 * exposed as a raw view. bind finds each container under the root and immediately hands it to that
 * class's bind, so one call builds the whole tree of bindings. A required view missing at either
 * level stops construction with a NullPointerException.
 */
package com.dradetia.orcameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetia.orcameralib.R;

public final class BdOcrActivityCameraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its getRoot() is the container view found under this root. Its own fields therefore reach
     * only views inside that container.
     */
    @NonNull
    public final BdOcrConfirmResultBinding confirmResultContainer;

    @NonNull
    public final BdOcrCropBinding cropContainer;

    @NonNull
    public final BdOcrTakePictureBinding takePictureContainer;

    private BdOcrActivityCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull BdOcrConfirmResultBinding confirmResultContainer,
            @NonNull BdOcrCropBinding cropContainer,
            @NonNull BdOcrTakePictureBinding takePictureContainer) {
        this.rootView = rootView;
        this.confirmResultContainer = confirmResultContainer;
        this.cropContainer = cropContainer;
        this.takePictureContainer = takePictureContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is this layout's root, which bind
        // needs. Attaching to a non-null parent happens in the next step.
        View root = inflater.inflate(R.layout.bd_ocr_activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BdOcrActivityCameraBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each container lookup is followed at once by the nested bind, which can throw for a view
        // missing inside that container before the next container is checked. For instance, if
        // crop_view is absent, the error names crop_view even when take_picture_container is also
        // missing.
        missingId: {
            id = R.id.confirm_result_container;
            View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (confirmResultContainer == null) {
                break missingId;
            }
            // BdOcrConfirmResultBinding.bind casts this container to OCRCameraLayout, so the
            // container in the layout must be of that class.
            BdOcrConfirmResultBinding binding_confirmResultContainer = BdOcrConfirmResultBinding.bind(confirmResultContainer);

            id = R.id.crop_container;
            View cropContainer = ViewBindings.findChildViewById(rootView, id);
            if (cropContainer == null) {
                break missingId;
            }
            // The confirm-result and crop containers both have children with the cancel_button and
            // confirm_button IDs. Each nested bind searches only under its own container, so each
            // binding gets its own pair of buttons.
            BdOcrCropBinding binding_cropContainer = BdOcrCropBinding.bind(cropContainer);

            id = R.id.take_picture_container;
            View takePictureContainer = ViewBindings.findChildViewById(rootView, id);
            if (takePictureContainer == null) {
                break missingId;
            }
            BdOcrTakePictureBinding binding_takePictureContainer = BdOcrTakePictureBinding.bind(takePictureContainer);

            return new BdOcrActivityCameraBinding((RelativeLayout) rootView,
                    binding_confirmResultContainer, binding_cropContainer,
                    binding_takePictureContainer);
        }
        // The ID named here may belong to a container, or it may belong to a view inside one when
        // a nested bind threw first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
