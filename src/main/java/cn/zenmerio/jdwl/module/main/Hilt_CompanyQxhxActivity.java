/*
 * Base class for CompanyQxhxActivity that has Hilt inject it. The constructor adds a
 * context-available listener that calls inject(). inject() casts this activity's component to the
 * CompanyQxhxActivity entry point and injects this instance.
 */
package cn.zenmerio.jdwl.module.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyQxhxActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CompanyQxhxActivity() {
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
    // The flag is set before injecting, so any later call, from the listener or elsewhere, returns
    // without injecting.
    if (!injected) {
      injected = true;
      ((CompanyQxhxActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompanyQxhxActivity(UnsafeCasts.<CompanyQxhxActivity>unsafeCast(this));
    }
  }
}
