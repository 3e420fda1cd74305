/*
 * Gathers the views of the activity_onsite_statistics_sj layout into one object, with a typed,
 * non-null field for each, including an inner binding for the included toolbar. Both inflate
 * overloads create the tree and hand it to bind. bind can also be called alone on a tree built
 * elsewhere. bind checks every required id in turn and either throws for the first missing one or
 * builds the instance through the private constructor. The fields are final and public, so callers
 * read the views directly and cannot swap them.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityOnsiteStatisticsSjBinding implements ViewBinding {
    /**
     * The root, cast from the View given to bind; a non-LinearLayout root makes bind fail with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by IncludeToolbarBinding.bind from the view found under include_toolbar, not looked up
     * as a plain view.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * Three LinearLayout fields, llSelectPcs, llSelectPerson and llToday, are typed as containers
     * rather than plain Views. The lookup returns whatever type the declaration asks for, so the
     * layout must match those types.
     */
    @NonNull
    public final LinearLayout llSelectPcs;

    @NonNull
    public final LinearLayout llSelectPerson;

    @NonNull
    public final LinearLayout llToday;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvTopNavi;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Six count fields, month and today each with the suffixes Qy, Ry and Yd, are checked in that
     * order during bind.
     */
    @NonNull
    public final TextView tvCountMonthQy;

    @NonNull
    public final TextView tvCountMonthRy;

    @NonNull
    public final TextView tvCountMonthYd;

    @NonNull
    public final TextView tvCountTodayQy;

    @NonNull
    public final TextView tvCountTodayRy;

    @NonNull
    public final TextView tvCountTodayYd;

    @NonNull
    public final TextView tvSelectPcs;

    @NonNull
    public final TextView tvSelectPerson;

    @NonNull
    public final TextView tvTodayOrYesterday;

    /**
     * Private; bind is the only caller and passes the sixteen views in the same order the fields
     * are declared.
     */
    private ActivityOnsiteStatisticsSjBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout llSelectPcs,
            @NonNull LinearLayout llSelectPerson, @NonNull LinearLayout llToday,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTopNavi,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCountMonthQy,
            @NonNull TextView tvCountMonthRy, @NonNull TextView tvCountMonthYd,
            @NonNull TextView tvCountTodayQy, @NonNull TextView tvCountTodayRy,
            @NonNull TextView tvCountTodayYd, @NonNull TextView tvSelectPcs,
            @NonNull TextView tvSelectPerson, @NonNull TextView tvTodayOrYesterday) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.llSelectPcs = llSelectPcs;
        this.llSelectPerson = llSelectPerson;
        this.llToday = llToday;
        this.recyclerView = recyclerView;
        this.rvTopNavi = rvTopNavi;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCountMonthQy = tvCountMonthQy;
        this.tvCountMonthRy = tvCountMonthRy;
        this.tvCountMonthYd = tvCountMonthYd;
        this.tvCountTodayQy = tvCountTodayQy;
        this.tvCountTodayRy = tvCountTodayRy;
        this.tvCountTodayYd = tvCountTodayYd;
        this.tvSelectPcs = tvSelectPcs;
        this.tvSelectPerson = tvSelectPerson;
        this.tvTodayOrYesterday = tvTodayOrYesterday;
    }

    /**
     * Overrides the ViewBinding method with the narrower LinearLayout type, so the root needs no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnsiteStatisticsSjBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnsiteStatisticsSjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because LayoutInflater would otherwise return the parent
        // instead of this layout's root. When attachToParent is true the root is added by hand,
        // which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_onsite_statistics_sj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException, carrying the missing view's resource name, when any of the
     * sixteen ids is not found under rootView.
     */
    @NonNull
    public static ActivityOnsiteStatisticsSjBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A break from this labeled block means a lookup failed; falling off its end is
        // impossible, because the last statement inside is the return. Lookups run in alphabetical
        // id order, from include_toolbar to tv_today_or_yesterday, and stop at the first miss.
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped in its own binding as soon as it is found, before any later
            // id is checked.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);
            id = R.id.ll_select_pcs;
            LinearLayout llSelectPcs = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPcs == null) {
                break missingId;
            }
            id = R.id.ll_select_person;
            LinearLayout llSelectPerson = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPerson == null) {
                break missingId;
            }
            id = R.id.ll_today;
            LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
            if (llToday == null) {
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
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_count_month_qy;
            TextView tvCountMonthQy = ViewBindings.findChildViewById(rootView, id);
            if (tvCountMonthQy == null) {
                break missingId;
            }
            id = R.id.tv_count_month_ry;
            TextView tvCountMonthRy = ViewBindings.findChildViewById(rootView, id);
            if (tvCountMonthRy == null) {
                break missingId;
            }
            id = R.id.tv_count_month_yd;
            TextView tvCountMonthYd = ViewBindings.findChildViewById(rootView, id);
            if (tvCountMonthYd == null) {
                break missingId;
            }
            id = R.id.tv_count_today_qy;
            TextView tvCountTodayQy = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTodayQy == null) {
                break missingId;
            }
            id = R.id.tv_count_today_ry;
            TextView tvCountTodayRy = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTodayRy == null) {
                break missingId;
            }
            id = R.id.tv_count_today_yd;
            TextView tvCountTodayYd = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTodayYd == null) {
                break missingId;
            }
            id = R.id.tv_select_pcs;
            TextView tvSelectPcs = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPcs == null) {
                break missingId;
            }
            id = R.id.tv_select_person;
            TextView tvSelectPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPerson == null) {
                break missingId;
            }
            id = R.id.tv_today_or_yesterday;
            TextView tvTodayOrYesterday = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayOrYesterday == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups returned non-null views, so every field of the
            // new instance is non-null as annotated.
            return new ActivityOnsiteStatisticsSjBinding((LinearLayout) rootView,
                    binding_includeToolbar, llSelectPcs, llSelectPerson, llToday, recyclerView,
                    rvTopNavi, swipeRefreshLayout, tvCountMonthQy, tvCountMonthRy, tvCountMonthYd,
                    tvCountTodayQy, tvCountTodayRy, tvCountTodayYd, tvSelectPcs, tvSelectPerson,
                    tvTodayOrYesterday);
        }
        // id still holds the id whose lookup failed. If ll_today were absent, the message would
        // end with id/ll_today, even when later ids are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
