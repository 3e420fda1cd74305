/*
 * Abstract base that makes a ChangeCompanyActivity inject itself when a context becomes available:
 * the constructor adds a listener that calls inject(), and inject() obtains this activity's
 * component, casts it to the ChangeCompanyActivity entry point and passes this object in.
 */
package cn.zenmerio.jdwl.module.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeCompanyActivity extends BaseActivity {
  /**
   * Set before the component call so inject() does its work only once per instance.
   */
  private boolean injected = false;

  Hilt_ChangeCompanyActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // Repeated calls, from the listener or elsewhere, return without touching the component again.
    if (!injected) {
      injected = true;
      ((ChangeCompanyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeCompanyActivity(((ChangeCompanyActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
