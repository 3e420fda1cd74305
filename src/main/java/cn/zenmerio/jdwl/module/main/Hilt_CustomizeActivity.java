/*
 * Base class for CustomizeActivity that has Hilt inject it. The constructor adds a listener that
 * calls inject() when a context becomes available. inject() takes this activity's component as the
 * CustomizeActivity entry point and injects this instance.
 */
package cn.zenmerio.jdwl.module.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomizeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CustomizeActivity() {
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
    // The flag limits injection to the first call; later calls leave the fields as already set.
    if (!injected) {
      injected = true;
      ((CustomizeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomizeActivity(UnsafeCasts.<CustomizeActivity>unsafeCast(this));
    }
  }
}
