/*
 * Binds the activity_main layout to three required fields: a BottomNavigationView, an ImageView
 * and a ViewPager2, all under a ConstraintLayout root. inflate always ends in bind, and bind
 * either returns a fully populated binding or throws naming the first absent id.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenmerio.jdwl.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class; getRoot exposes it with
     * the same type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavi;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavi, @NonNull ImageView ivCenter,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavi = bottomNavi;
        this.ivCenter = ivCenter;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the lines below so that root stays the layout's own top view
        // rather than the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag with a null parent reaches parent.addView, so parent must be non-null
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Checked first, so a layout missing both bottom_navi and view_pager reports only
            // bottom_navi.
            id = R.id.bottom_navi;
            BottomNavigationView bottomNavi = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavi == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null, which upholds the @NonNull
            // annotations on the fields.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavi, ivCenter,
                    viewPager);
        }
        // Converts the failing id, still held in id after the break, to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
