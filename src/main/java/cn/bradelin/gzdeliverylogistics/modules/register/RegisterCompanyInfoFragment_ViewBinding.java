/*
 * Wires the company info step's layout to its fragment. Twenty-three views are looked up by id and
 * stored in the fragment's fields, and eleven of them also get a click listener that forwards to
 * the fragment's single onViewClicked handler. Those eleven views are also kept in this object's
 * own fields, because unbind needs them to remove the listeners again. Lookups throw at once if a
 * required id is missing or has the wrong type, and unbind clears every field and may run only
 * once.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class RegisterCompanyInfoFragment_ViewBinding implements Unbinder {
  private RegisterCompanyInfoFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the other ten view fields below serve
   * the same purpose.
   */
  private View areaView;

  private View policeOfficeView;

  private View parkView;

  private View brandView;

  private View systemView;

  private View adminLicenceValidateView;

  private View adminLicenceValidateEverView;

  private View adminLicenceIconView;

  private View businessLicenceValidateView;

  private View businessLicenceValidateEverView;

  private View businessLicenceIconView;

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public RegisterCompanyInfoFragment_ViewBinding(final RegisterCompanyInfoFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view long enough to cast it into the
    // fragment field, store it here and attach the listener.
    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyRegisterName = Utils.findRequiredViewAsType(source, R.id.et_company_register_name, "field 'etCompanyRegisterName'", EditText.class);
    // The lookup message names both the field and the click method, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaView = view;
    // DebouncingOnClickListener drops further taps until the main thread has moved past the
    // current one, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler; the passed view is the only thing that tells
        // which one was tapped.
        target.onViewClicked(p0);
      }
    });
    // Text inputs get no listener, so they need no saved view for unbind.
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    // Same steps as for the area view: find, cast, keep for unbind and attach the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_police_office, "field 'tvPoliceOffice' and method 'onViewClicked'");
    target.tvPoliceOffice = Utils.castView(view, R.id.tv_police_office, "field 'tvPoliceOffice'", TextView.class);
    policeOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_park, "field 'tvPark' and method 'onViewClicked'");
    target.tvPark = Utils.castView(view, R.id.tv_park, "field 'tvPark'", TextView.class);
    parkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'onViewClicked'");
    target.tvSystem = Utils.castView(view, R.id.tv_system, "field 'tvSystem'", TextView.class);
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAdminLicenceNumber = Utils.findRequiredViewAsType(source, R.id.et_admin_licence_number, "field 'etAdminLicenceNumber'", EditText.class);
    target.etAdminLicenceIssuer = Utils.findRequiredViewAsType(source, R.id.et_admin_licence_issuer, "field 'etAdminLicenceIssuer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_admin_licence_validate, "field 'tvAdminLicenceValidate' and method 'onViewClicked'");
    target.tvAdminLicenceValidate = Utils.castView(view, R.id.tv_admin_licence_validate, "field 'tvAdminLicenceValidate'", TextView.class);
    adminLicenceValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admin_licence_validate_ever, "field 'tvAdminLicenceValidateEver' and method 'onViewClicked'");
    target.tvAdminLicenceValidateEver = Utils.castView(view, R.id.tv_admin_licence_validate_ever, "field 'tvAdminLicenceValidateEver'", TextView.class);
    adminLicenceValidateEverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image next to the admin licence validity fields is clickable too and goes through the
    // same handler; its saved view is named for an icon even though the id says validate.
    view = Utils.findRequiredView(source, R.id.iv_admin_licence_validate, "field 'ivAdminLicenceValidate' and method 'onViewClicked'");
    target.ivAdminLicenceValidate = Utils.castView(view, R.id.iv_admin_licence_validate, "field 'ivAdminLicenceValidate'", ImageView.class);
    adminLicenceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business licence group mirrors the admin licence group above: two text inputs, a
    // validity text, a second validity text and an image, with the last three clickable.
    target.etBusinessLicenceNumber = Utils.findRequiredViewAsType(source, R.id.et_business_licence_number, "field 'etBusinessLicenceNumber'", EditText.class);
    target.etBusinessLicenceIssuer = Utils.findRequiredViewAsType(source, R.id.et_business_licence_issuer, "field 'etBusinessLicenceIssuer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business_licence_validate, "field 'tvBusinessLicenceValidate' and method 'onViewClicked'");
    target.tvBusinessLicenceValidate = Utils.castView(view, R.id.tv_business_licence_validate, "field 'tvBusinessLicenceValidate'", TextView.class);
    businessLicenceValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_licence_validate_ever, "field 'tvBusinessLicenceValidateEver' and method 'onViewClicked'");
    target.tvBusinessLicenceValidateEver = Utils.castView(view, R.id.tv_business_licence_validate_ever, "field 'tvBusinessLicenceValidateEver'", TextView.class);
    businessLicenceValidateEverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_licence_validate, "field 'ivBusinessLicenceValidate' and method 'onViewClicked'");
    target.ivBusinessLicenceValidate = Utils.castView(view, R.id.iv_business_licence_validate, "field 'ivBusinessLicenceValidate'", ImageView.class);
    businessLicenceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lists and containers are only bound, with no listener, so unbind just nulls them.
    target.rvAdminLicence = Utils.findRequiredViewAsType(source, R.id.rv_admin_licence, "field 'rvAdminLicence'", RecyclerView.class);
    target.rvBusinessLicence = Utils.findRequiredViewAsType(source, R.id.rv_business_licence, "field 'rvBusinessLicence'", RecyclerView.class);
    target.rvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'rvAppearance'", RecyclerView.class);
    target.llPark = Utils.findRequiredViewAsType(source, R.id.ll_park, "field 'llPark'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so a second call finds null and throws.
    RegisterCompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment object itself lives on.
    target.etCompanyName = null;
    target.etCompanyRegisterName = null;
    target.tvArea = null;
    target.etDetailAddress = null;
    target.tvPoliceOffice = null;
    target.tvPark = null;
    target.tvBrand = null;
    target.tvSystem = null;
    target.etAdminLicenceNumber = null;
    target.etAdminLicenceIssuer = null;
    target.tvAdminLicenceValidate = null;
    target.tvAdminLicenceValidateEver = null;
    target.ivAdminLicenceValidate = null;
    target.etBusinessLicenceNumber = null;
    target.etBusinessLicenceIssuer = null;
    target.tvBusinessLicenceValidate = null;
    target.tvBusinessLicenceValidateEver = null;
    target.ivBusinessLicenceValidate = null;
    target.rvAdminLicence = null;
    target.rvBusinessLicence = null;
    target.rvAppearance = null;
    target.llPark = null;
    target.llBrand = null;

    // Each listener holds the fragment through its captured target, so a listener left on a view
    // would keep the fragment reachable from that view. Removing the listener and dropping the
    // saved view breaks that link.
    areaView.setOnClickListener(null);
    areaView = null;
    policeOfficeView.setOnClickListener(null);
    policeOfficeView = null;
    parkView.setOnClickListener(null);
    parkView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    adminLicenceValidateView.setOnClickListener(null);
    adminLicenceValidateView = null;
    adminLicenceValidateEverView.setOnClickListener(null);
    adminLicenceValidateEverView = null;
    adminLicenceIconView.setOnClickListener(null);
    adminLicenceIconView = null;
    businessLicenceValidateView.setOnClickListener(null);
    businessLicenceValidateView = null;
    businessLicenceValidateEverView.setOnClickListener(null);
    businessLicenceValidateEverView = null;
    businessLicenceIconView.setOnClickListener(null);
    businessLicenceIconView = null;
  }
}
