/*
 * Binds the WorkLicenseFragment's ten view fields from its inflated layout and clears them again
 * on unbind. The constructor resolves each field by resource id and throws if any is missing or of
 * the wrong type. None of these views gets a listener, so unbind only has to null fields. Each
 * instance can be unbound once; a second call throws.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class WorkLicenseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value is what makes a repeated unbind throw.
   */
  private WorkLicenseFragment target;

  @UiThread
  public WorkLicenseFragment_ViewBinding(WorkLicenseFragment target, View source) {
    this.target = target;

    target.mTvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mTvImage'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvRyBianhao = Utils.findRequiredViewAsType(source, R.id.tvRyBianhao, "field 'tvRyBianhao'", TextView.class);
    target.tvRyName = Utils.findRequiredViewAsType(source, R.id.tvRyName, "field 'tvRyName'", TextView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.tvRyPhone = Utils.findRequiredViewAsType(source, R.id.tvRyPhone, "field 'tvRyPhone'", TextView.class);
    target.tvCompAddr = Utils.findRequiredViewAsType(source, R.id.tvCompAddr, "field 'tvCompAddr'", TextView.class);
    target.viewWorkLicense = Utils.findRequiredViewAsType(source, R.id.view_work_license, "field 'viewWorkLicense'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this object's reference can be cleared before the fragment's fields
    // are.
    WorkLicenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on views from a destroyed layout.
    target.mTvImage = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.tvRyBianhao = null;
    target.tvRyName = null;
    target.tvCompName = null;
    target.tvRyPhone = null;
    target.tvCompAddr = null;
    target.viewWorkLicense = null;
    target.container = null;
  }
}
