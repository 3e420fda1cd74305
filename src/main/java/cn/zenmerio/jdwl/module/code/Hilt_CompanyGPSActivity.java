/*
 * Injects CompanyGPSActivity's fields when the activity's context becomes available. The
 * constructor adds a listener that calls inject, and inject casts the activity's component to
 * CompanyGPSActivity_GeneratedInjector and hands the activity over.
 */
package cn.zenmerio.jdwl.module.code;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyGPSActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CompanyGPSActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The guard flips before injecting, so the listener and any other caller of this override
    // inject at most once, and a failed attempt is not retried.
    if (!injected) {
      injected = true;
      ((CompanyGPSActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectCompanyGps(UnsafeCasts.<CompanyGPSActivity>unsafeCast(this));
    }
  }
}
