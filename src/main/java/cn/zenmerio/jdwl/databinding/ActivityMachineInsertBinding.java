/*
 * Binds the views of the activity_machine_insert layout to typed fields so callers never look them
 * up by id. Either inflate overload inflates the layout and passes the root to bind, which is the
 * only path to the private constructor. bind searches the root for 22 required views in a fixed
 * order, and for the include_toolbar element it builds a nested IncludeToolbarBinding. If any view
 * is absent it throws instead of returning a partial object, so every public field of a returned
 * instance is non-null and is never reassigned.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * <p> 设备信息 </p>
 */

public final class ActivityMachineInsertBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so a root of any other type fails with a ClassCastException before this field
     * is set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbDelivery;

    @NonNull
    public final CheckBox cbLogistics;

    /**
     * Holds the binding built from the included toolbar view rather than the raw View, so toolbar
     * children are reached through its own fields.
     */
    @NonNull
    public final cn.zenmerio.base.databinding.IncludeToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final TextView txArea;

    @NonNull
    public final TextView txBelongsTo;

    /**
     * Field types follow the layout: channel size, factory, image resolution, brand, model, name,
     * number, weight, production area and remark are EditText, while area, belongs-to, company
     * address, GPS, production date and superior name are plain TextView.
     */
    @NonNull
    public final EditText txChannelSize;

    @NonNull
    public final TextView txCompanyAddress;

    @NonNull
    public final EditText txFactory;

    @NonNull
    public final TextView txGps;

    @NonNull
    public final EditText txImageResolution;

    @NonNull
    public final EditText txMachineBrand;

    @NonNull
    public final EditText txMachineModel;

    @NonNull
    public final EditText txMachineName;

    @NonNull
    public final EditText txMachineNo;

    @NonNull
    public final EditText txMachineWeight;

    @NonNull
    public final EditText txProductionArea;

    @NonNull
    public final TextView txProductionDate;

    @NonNull
    public final EditText txRemark;

    @NonNull
    public final TextView txSuperiorName;

    @NonNull
    public final LinearLayout viewBelongsTo;

    /**
     * Private so that bind is the only way to build an instance, which guarantees that each
     * argument was found in the view tree.
     */
    private ActivityMachineInsertBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbDelivery, @NonNull CheckBox cbLogistics,
            @NonNull cn.zenmerio.base.databinding.IncludeToolbarBinding includeToolbar,
            @NonNull ImageView ivLocation, @NonNull LinearLayout llLocation,
            @NonNull TextView txArea, @NonNull TextView txBelongsTo, @NonNull EditText txChannelSize,
            @NonNull TextView txCompanyAddress, @NonNull EditText txFactory,
            @NonNull TextView txGps, @NonNull EditText txImageResolution,
            @NonNull EditText txMachineBrand, @NonNull EditText txMachineModel,
            @NonNull EditText txMachineName, @NonNull EditText txMachineNo,
            @NonNull EditText txMachineWeight, @NonNull EditText txProductionArea,
            @NonNull TextView txProductionDate, @NonNull EditText txRemark,
            @NonNull TextView txSuperiorName, @NonNull LinearLayout viewBelongsTo) {
        this.rootView = rootView;
        this.cbDelivery = cbDelivery;
        this.cbLogistics = cbLogistics;
        this.includeToolbar = includeToolbar;
        this.ivLocation = ivLocation;
        this.llLocation = llLocation;
        this.txArea = txArea;
        this.txBelongsTo = txBelongsTo;
        this.txChannelSize = txChannelSize;
        this.txCompanyAddress = txCompanyAddress;
        this.txFactory = txFactory;
        this.txGps = txGps;
        this.txImageResolution = txImageResolution;
        this.txMachineBrand = txMachineBrand;
        this.txMachineModel = txMachineModel;
        this.txMachineName = txMachineName;
        this.txMachineNo = txMachineNo;
        this.txMachineWeight = txMachineWeight;
        this.txProductionArea = txProductionArea;
        this.txProductionDate = txProductionDate;
        this.txRemark = txRemark;
        this.txSuperiorName = txSuperiorName;
        this.viewBelongsTo = viewBelongsTo;
    }

    /**
     * Narrows the return type from View to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a parent and is not attached
     * anywhere; the caller adds getRoot() to a window or container.
     */
    @NonNull
    public static ActivityMachineInsertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; attachToParent decides
     * whether the root is then added to it.
     */
    @NonNull
    public static ActivityMachineInsertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed because LayoutInflater returns the parent, not the new root, when
        // it attaches; attaching by hand below keeps root pointing at the layout's own top view,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_machine_insert, parent, false);
        // parent is dereferenced on this branch, so a caller passing true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view whose tree already contains these ids, such as a root inflated elsewhere;
     * on success it returns a new binding object, and on the first missing id it throws.
     */
    @NonNull
    public static ActivityMachineInsertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id just
        // searched, so the code after the block knows which view was missing; a successful pass
        // returns from inside and never reaches the throw.
        missingId: {
            // Lookups run in declaration order and stop at the first miss: if cb_delivery is found
            // but cb_logistics is not, id is R.id.cb_logistics at the break and later ids are
            // never checked.
            id = R.id.cb_delivery;
            CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
            if (cbDelivery == null) {
                break missingId;
            }

            id = R.id.cb_logistics;
            CheckBox cbLogistics = ViewBindings.findChildViewById(rootView, id);
            if (cbLogistics == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Only reached once the include element is found, so the nested bind receives a
            // non-null view; its own missing-view checks, if any, run here before the remaining
            // lookups.
            cn.zenmerio.base.databinding.IncludeToolbarBinding binding_includeToolbar = cn.zenmerio.base.databinding.IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.tx_area;
            TextView txArea = ViewBindings.findChildViewById(rootView, id);
            if (txArea == null) {
                break missingId;
            }

            id = R.id.tx_belongs_to;
            TextView txBelongsTo = ViewBindings.findChildViewById(rootView, id);
            if (txBelongsTo == null) {
                break missingId;
            }

            id = R.id.tx_channel_size;
            EditText txChannelSize = ViewBindings.findChildViewById(rootView, id);
            if (txChannelSize == null) {
                break missingId;
            }

            id = R.id.tx_company_address;
            TextView txCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (txCompanyAddress == null) {
                break missingId;
            }

            id = R.id.tx_factory;
            EditText txFactory = ViewBindings.findChildViewById(rootView, id);
            if (txFactory == null) {
                break missingId;
            }

            id = R.id.tx_gps;
            TextView txGps = ViewBindings.findChildViewById(rootView, id);
            if (txGps == null) {
                break missingId;
            }

            id = R.id.tx_image_resolution;
            EditText txImageResolution = ViewBindings.findChildViewById(rootView, id);
            if (txImageResolution == null) {
                break missingId;
            }

            id = R.id.tx_machine_brand;
            EditText txMachineBrand = ViewBindings.findChildViewById(rootView, id);
            if (txMachineBrand == null) {
                break missingId;
            }

            id = R.id.tx_machine_model;
            EditText txMachineModel = ViewBindings.findChildViewById(rootView, id);
            if (txMachineModel == null) {
                break missingId;
            }

            id = R.id.tx_machine_name;
            EditText txMachineName = ViewBindings.findChildViewById(rootView, id);
            if (txMachineName == null) {
                break missingId;
            }

            id = R.id.tx_machine_no;
            EditText txMachineNo = ViewBindings.findChildViewById(rootView, id);
            if (txMachineNo == null) {
                break missingId;
            }

            id = R.id.tx_machine_weight;
            EditText txMachineWeight = ViewBindings.findChildViewById(rootView, id);
            if (txMachineWeight == null) {
                break missingId;
            }

            id = R.id.tx_production_area;
            EditText txProductionArea = ViewBindings.findChildViewById(rootView, id);
            if (txProductionArea == null) {
                break missingId;
            }

            id = R.id.tx_production_date;
            TextView txProductionDate = ViewBindings.findChildViewById(rootView, id);
            if (txProductionDate == null) {
                break missingId;
            }

            id = R.id.tx_remark;
            EditText txRemark = ViewBindings.findChildViewById(rootView, id);
            if (txRemark == null) {
                break missingId;
            }

            id = R.id.tx_superior_name;
            TextView txSuperiorName = ViewBindings.findChildViewById(rootView, id);
            if (txSuperiorName == null) {
                break missingId;
            }

            id = R.id.view_belongs_to;
            LinearLayout viewBelongsTo = ViewBindings.findChildViewById(rootView, id);
            if (viewBelongsTo == null) {
                break missingId;
            }

            // The cast happens only after all 22 lookups succeed, so a tree missing a view reports
            // the missing id even if its root is not a LinearLayout.
            return new ActivityMachineInsertBinding((LinearLayout) rootView, cbDelivery, cbLogistics,
                    binding_includeToolbar, ivLocation, llLocation, txArea, txBelongsTo,
                    txChannelSize, txCompanyAddress, txFactory, txGps, txImageResolution,
                    txMachineBrand, txMachineModel, txMachineName, txMachineNo, txMachineWeight,
                    txProductionArea, txProductionDate, txRemark, txSuperiorName, viewBelongsTo);
        }
        // getResourceName turns the int id into its full name in package:type/entry form, e.g. a
        // missing tx_remark gives a message ending in ":id/tx_remark", which is easier to trace
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
