/*
 * Injects KehuCompleteActivity's fields when its context becomes available. The constructor adds a
 * listener that calls inject, which casts this activity's component to
 * KehuCompleteActivity_GeneratedInjector and calls that interface's inject method with the
 * activity.
 */
package cn.zenmerio.jdwl.module.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KehuCompleteActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_KehuCompleteActivity() {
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
    // The flag is set before injecting, so any repeat call of this override does nothing, even if
    // the first attempt threw.
    if (!injected) {
      injected = true;
      ((KehuCompleteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<KehuCompleteActivity>unsafeCast(this));
    }
  }
}
