/*
 * Injects a SmsjWlInsertActivity once, from a listener added in the constructor that fires when
 * the activity's context becomes available.
 */
package cn.zenmerio.jdwl.module.smsj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmsjWlInsertActivity extends BaseActivity {
  /**
   * Ensures only the first inject() call, whoever makes it, reaches the component.
   */
  private boolean injected = false;

  Hilt_SmsjWlInsertActivity() {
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
    // Casts this to GeneratedComponentManagerHolder to get the component, casts that to
    // SmsjWlInsertActivity_GeneratedInjector, and passes this object typed as
    // SmsjWlInsertActivity.
    if (!injected) {
      injected = true;
      ((SmsjWlInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<SmsjWlInsertActivity>unsafeCast(this));
    }
  }
}
