/*
 * Collects the views of the activity_onsite_statistics_order layout into one object, with a typed,
 * non-null field for each. Callers start with an inflate method, or with bind when the view tree
 * already exists, and every path ends in bind. bind looks up each required id, throws at the first
 * one not found, and otherwise passes all views to the private constructor. The root must be a
 * LinearLayout because bind casts it. The fields are final and set once, so a binding stays tied
 * to the tree it was built from.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityOnsiteStatisticsOrderBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included toolbar's own binding rather than the include_toolbar view itself.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final RadioButton rbWcj;

    @NonNull
    public final RadioButton rbYcj;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvTopNavi;

    @NonNull
    public final SegmentedGroup segmentedGroup;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCountWcj;

    @NonNull
    public final TextView tvCountYcj;

    @NonNull
    public final TextView tvCountYxc;

    @NonNull
    public final TextView tvRealNameRate;

    /**
     * Private, so bind is the only way to get an instance; arguments come in field order and are
     * stored as given.
     */
    private ActivityOnsiteStatisticsOrderBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull RadioButton rbWcj,
            @NonNull RadioButton rbYcj, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView rvTopNavi, @NonNull SegmentedGroup segmentedGroup,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCompanyName,
            @NonNull TextView tvCountWcj, @NonNull TextView tvCountYcj, @NonNull TextView tvCountYxc,
            @NonNull TextView tvRealNameRate) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.rbWcj = rbWcj;
        this.rbYcj = rbYcj;
        this.recyclerView = recyclerView;
        this.rvTopNavi = rvTopNavi;
        this.segmentedGroup = segmentedGroup;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCompanyName = tvCompanyName;
        this.tvCountWcj = tvCountWcj;
        this.tvCountYcj = tvCountYcj;
        this.tvCountYxc = tvCountYxc;
        this.tvRealNameRate = tvRealNameRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnsiteStatisticsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not resolved against any
        // container, and the caller must attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnsiteStatisticsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so its layout parameters apply, but never attaches here. With
        // attaching on, LayoutInflater returns the parent instead of the inflated root, and bind
        // needs the root. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_onsite_statistics_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the id if any required view is absent, and
     * ClassCastException if rootView is not a LinearLayout.
     */
    @NonNull
    public static ActivityOnsiteStatisticsOrderBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so the constructor
        // runs only if all twelve lookups succeed. Ids are checked in alphabetical order: if both
        // rb_ycj and tv_count_wcj were missing, only rb_ycj would be reported.
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);
            id = R.id.rb_wcj;
            RadioButton rbWcj = ViewBindings.findChildViewById(rootView, id);
            if (rbWcj == null) {
                break missingId;
            }
            id = R.id.rb_ycj;
            RadioButton rbYcj = ViewBindings.findChildViewById(rootView, id);
            if (rbYcj == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rv_top_navi;
            RecyclerView rvTopNavi = ViewBindings.findChildViewById(rootView, id);
            if (rvTopNavi == null) {
                break missingId;
            }
            id = R.id.segmentedGroup;
            SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
            if (segmentedGroup == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tv_count_wcj;
            TextView tvCountWcj = ViewBindings.findChildViewById(rootView, id);
            if (tvCountWcj == null) {
                break missingId;
            }
            id = R.id.tv_count_ycj;
            TextView tvCountYcj = ViewBindings.findChildViewById(rootView, id);
            if (tvCountYcj == null) {
                break missingId;
            }
            id = R.id.tv_count_yxc;
            TextView tvCountYxc = ViewBindings.findChildViewById(rootView, id);
            if (tvCountYxc == null) {
                break missingId;
            }
            id = R.id.tv_real_name_rate;
            TextView tvRealNameRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameRate == null) {
                break missingId;
            }
            return new ActivityOnsiteStatisticsOrderBinding((LinearLayout) rootView,
                    binding_includeToolbar, rbWcj, rbYcj, recyclerView, rvTopNavi, segmentedGroup,
                    swipeRefreshLayout, tvCompanyName, tvCountWcj, tvCountYcj, tvCountYxc,
                    tvRealNameRate);
        }
        // Reached only through a break, with id still holding the failed id. getResourceName gives
        // a package:type/entry name, so a missing last view yields a message ending in
        // id/tv_real_name_rate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
