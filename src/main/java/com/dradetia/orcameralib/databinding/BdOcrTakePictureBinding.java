/*
 * Binds the bd_ocr_take_picture layout: an OCRCameraLayout root holding a CameraView and four
 * ImageViews for the album, close, light and take-photo controls. bind looks up the five views in
 * turn and builds the binding only if each one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID. BdOcrActivityCameraBinding reaches this class
 * by passing its take_picture_container view to bind, while the inflate overloads start from a
 * fresh inflation.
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

import com.dradetia.orcameralib.CameraView;
import com.dradetia.orcameralib.OCRCameraLayout;
import com.dradetia.orcameralib.R;

public final class BdOcrTakePictureBinding implements ViewBinding {
    /**
     * Exposed through getRoot(). bind's cast requires the given root to be an OCRCameraLayout.
     */
    @NonNull
    private final OCRCameraLayout rootView;

    @NonNull
    public final ImageView albumButton;

    /**
     * Typed as CameraView. Assigning the generic lookup result throws ClassCastException if the
     * view with ID camera_view is of another class.
     */
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView lightButton;

    @NonNull
    public final ImageView takePhotoButton;

    private BdOcrTakePictureBinding(@NonNull OCRCameraLayout rootView,
            @NonNull ImageView albumButton, @NonNull CameraView cameraView,
            @NonNull ImageView closeButton, @NonNull ImageView lightButton,
            @NonNull ImageView takePhotoButton) {
        this.rootView = rootView;
        this.albumButton = albumButton;
        this.cameraView = cameraView;
        this.closeButton = closeButton;
        this.lightButton = lightButton;
        this.takePhotoButton = takePhotoButton;
    }

    @Override
    @NonNull
    public OCRCameraLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives this layout's root and not the parent.
        View root = inflater.inflate(R.layout.bd_ocr_take_picture, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BdOcrTakePictureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is album, camera, close, light, take-photo. With camera_view absent, the later
        // three IDs are never searched and the message names camera_view.
        missingId: {
            id = R.id.album_button;
            ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
            if (albumButton == null) {
                break missingId;
            }

            id = R.id.camera_view;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.light_button;
            ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
            if (lightButton == null) {
                break missingId;
            }

            id = R.id.take_photo_button;
            ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not an
            // OCRCameraLayout.
            return new BdOcrTakePictureBinding((OCRCameraLayout) rootView, albumButton, cameraView,
                    closeButton, lightButton, takePhotoButton);
        }
        // Reached only through a break, with id set to the first missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
