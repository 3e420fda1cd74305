/*
 * Base class that injects KeyUnitInsertActivity's members when its context becomes available. A
 * listener added in the constructor calls inject(), which gets the activity's component, casts it
 * to KeyUnitInsertActivity_GeneratedInjector and hands it this activity.
 */
package cn.zenmerio.jdwl.module.keyunit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyUnitInsertActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() call, which makes any later call a no-op, so each instance
   * is filled once.
   */
  private boolean injected = false;

  Hilt_KeyUnitInsertActivity() {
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
    if (!injected) {
      // The flag is flipped before injection starts, so a call made again during it returns at
      // once.
      injected = true;
      ((KeyUnitInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKeyUnitInsertActivity(UnsafeCasts.<KeyUnitInsertActivity>unsafeCast(this));
    }
  }
}
