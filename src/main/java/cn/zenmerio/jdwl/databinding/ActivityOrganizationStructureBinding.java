/*
 * Gathers the views of the activity_organization_structure layout, whose root is a
 * ConstraintLayout, into one object with a typed field per view. The inflate overloads create the
 * tree and pass it to bind. bind looks up twenty-two ids in alphabetical order, wraps the included
 * toolbar in its own binding, and throws at the first missing id. When all are found, the private
 * constructor stores them in final public fields. Some fields are plain Views and two are
 * ConstraintLayout Groups, so their ids may sit on any matching widget in the layout.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityOrganizationStructureBinding implements ViewBinding {
    /**
     * Cast from the View given to bind, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, as are divide, divide2 and line. Any widget with these ids satisfies
     * the lookup, and callers get only View methods without a cast.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final View divide;

    @NonNull
    public final View divide2;

    /**
     * A ConstraintLayout Group, looked up like any view. Changing its visibility changes the
     * visibility of every view it references.
     */
    @NonNull
    public final Group groupDelete;

    @NonNull
    public final Group groupSection;

    /**
     * The toolbar's own binding, built from the include_toolbar view; it is the only field that is
     * not a view.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvTopNavi;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSectionAddress;

    @NonNull
    public final TextView tvSectionAddressKey;

    @NonNull
    public final TextView tvSectionCode;

    @NonNull
    public final TextView tvSectionCodeKey;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Private, reached only from bind once every lookup has succeeded; parameters follow field
     * order and are stored as given.
     */
    private ActivityOrganizationStructureBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottom, @NonNull Button btnAdd, @NonNull View divide,
            @NonNull View divide2, @NonNull Group groupDelete, @NonNull Group groupSection,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull ImageView ivArrowRight,
            @NonNull ImageView ivSex, @NonNull View line, @NonNull RecyclerView rvContent,
            @NonNull RecyclerView rvTopNavi, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvSectionAddress, @NonNull TextView tvSectionAddressKey,
            @NonNull TextView tvSectionCode, @NonNull TextView tvSectionCodeKey,
            @NonNull TextView tvType, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnAdd = btnAdd;
        this.divide = divide;
        this.divide2 = divide2;
        this.groupDelete = groupDelete;
        this.groupSection = groupSection;
        this.includeToolbar = includeToolbar;
        this.ivArrowRight = ivArrowRight;
        this.ivSex = ivSex;
        this.line = line;
        this.rvContent = rvContent;
        this.rvTopNavi = rvTopNavi;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSectionAddress = tvSectionAddress;
        this.tvSectionAddressKey = tvSectionAddressKey;
        this.tvSectionCode = tvSectionCode;
        this.tvSectionCodeKey = tvSectionCodeKey;
        this.tvType = tvType;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Returns the root typed as ConstraintLayout instead of the View the interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrganizationStructureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and its
        // layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganizationStructureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is never passed to LayoutInflater, which would then return parent instead of the
        // inflated root that bind needs. When attachToParent is true the root is added by hand,
        // and parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_organization_structure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a ConstraintLayout root that holds all twenty-two ids. A missing id raises
     * NullPointerException with its resource name, and a different root type raises
     * ClassCastException at the cast.
     */
    @NonNull
    public static ActivityOrganizationStructureBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Any null lookup breaks out of this block and skips the return below. Because ids run
        // alphabetically, include_toolbar is seventh, and a missing bottom is reported before a
        // missing toolbar.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.divide;
            View divide = ViewBindings.findChildViewById(rootView, id);
            if (divide == null) {
                break missingId;
            }
            id = R.id.divide2;
            View divide2 = ViewBindings.findChildViewById(rootView, id);
            if (divide2 == null) {
                break missingId;
            }
            id = R.id.group_delete;
            Group groupDelete = ViewBindings.findChildViewById(rootView, id);
            if (groupDelete == null) {
                break missingId;
            }
            id = R.id.group_section;
            Group groupSection = ViewBindings.findChildViewById(rootView, id);
            if (groupSection == null) {
                break missingId;
            }
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar view is turned into its binding at once, before the remaining fifteen
            // ids are checked.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }
            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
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
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_section_address;
            TextView tvSectionAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionAddress == null) {
                break missingId;
            }
            id = R.id.tv_section_address_key;
            TextView tvSectionAddressKey = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionAddressKey == null) {
                break missingId;
            }
            id = R.id.tv_section_code;
            TextView tvSectionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionCode == null) {
                break missingId;
            }
            id = R.id.tv_section_code_key;
            TextView tvSectionCodeKey = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionCodeKey == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }
            // Runs only when all twenty-two lookups found a view; the ConstraintLayout cast is the
            // last point that can fail.
            return new ActivityOrganizationStructureBinding((ConstraintLayout) rootView, bottom,
                    btnAdd, divide, divide2, groupDelete, groupSection, binding_includeToolbar,
                    ivArrowRight, ivSex, line, rvContent, rvTopNavi, swipeRefreshLayout, tvDelete,
                    tvName, tvPhone, tvSectionAddress, tvSectionAddressKey, tvSectionCode,
                    tvSectionCodeKey, tvType, tvUpdate);
        }
        // id still holds the id that failed. If only tv_update were missing, every earlier lookup
        // would pass, and the message would end with id/tv_update.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return, so every caller of bind or
        // inflate either gets a complete binding or fails here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
