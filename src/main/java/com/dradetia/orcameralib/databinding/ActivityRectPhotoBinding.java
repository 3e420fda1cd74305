/*
 * Gives typed access to the views of the activity_rect_photo layout: a RelativeLayout root holding
 * one SurfaceView and seven ImageViews. Both inflate overloads end in bind, which looks up each
 * view by its ID and only then calls the private constructor. An instance therefore exists only
 * when all eight views were found. The object keeps no other state, and getRoot() returns the same
 * root view that bind received.
 */
package com.dradetia.orcameralib.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetia.orcameralib.R;

public final class ActivityRectPhotoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(). bind casts the view it is given to
     * RelativeLayout, so the layout's root must be of that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivTakePhoto;

    /**
     * 预览
     */
    @NonNull
    public final SurfaceView previewSV;

    @NonNull
    public final ImageView viewBottom;

    @NonNull
    public final ImageView viewLeft;

    @NonNull
    public final ImageView viewRight;

    @NonNull
    public final ImageView viewTop;

    /**
     * Private, so instances come only from bind, after each view has passed its null check.
     */
    private ActivityRectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
            @NonNull ImageView ivCenter, @NonNull ImageView ivTakePhoto,
            @NonNull SurfaceView previewSV, @NonNull ImageView viewBottom,
            @NonNull ImageView viewLeft, @NonNull ImageView viewRight, @NonNull ImageView viewTop) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivCenter = ivCenter;
        this.ivTakePhoto = ivTakePhoto;
        this.previewSV = previewSV;
        this.viewBottom = viewBottom;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build the root's LayoutParams from,
        // so layout_ attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRectPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater returns the layout's own root for bind
        // to scan rather than the parent. A non-null parent still supplies LayoutParams, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_rect_photo, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRectPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Views are looked up in a fixed order, and the first one that is missing breaks out of
        // the block. At that point id still holds that view's ID. For example, if view_left and
        // view_top are both absent, the exception names view_left, and view_top is never searched.
        missingId: {
            id = R.id.iv_cancel;
            // The search covers only views below rootView, so a view with the same ID elsewhere in
            // the window is not picked up.
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.previewSV;
            SurfaceView previewSV = ViewBindings.findChildViewById(rootView, id);
            if (previewSV == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            ImageView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_left;
            ImageView viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.view_right;
            ImageView viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.view_top;
            ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // RelativeLayout.
            return new ActivityRectPhotoBinding((RelativeLayout) rootView, ivCancel, ivCenter,
                    ivTakePhoto, previewSV, viewBottom, viewLeft, viewRight, viewTop);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
