/*
 * Injects a SmsjTabActivity once, using a listener the constructor registers for the moment the
 * activity's context becomes available.
 */
package cn.zenmerio.jdwl.module.smsj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmsjTabActivity extends BaseActivity {
  /**
   * Prevents a second injection when inject() is called again after the listener has run.
   */
  private boolean injected = false;

  Hilt_SmsjTabActivity() {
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
    // Looks up the activity component through the GeneratedComponentManagerHolder cast and calls
    // injectTabActivity with this object typed as SmsjTabActivity.
    if (!injected) {
      injected = true;
      ((SmsjTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTabActivity(UnsafeCasts.<SmsjTabActivity>unsafeCast(this));
    }
  }
}
