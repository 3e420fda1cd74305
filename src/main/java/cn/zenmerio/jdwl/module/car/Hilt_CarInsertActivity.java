/*
 * Performs CarInsertActivity's field injection a single time. The constructor registers a listener
 * that calls inject as soon as the activity's context becomes available.
 */
package cn.zenmerio.jdwl.module.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarInsertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CarInsertActivity() {
    super();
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
      // The runtime instance must implement GeneratedComponentManagerHolder, or the cast throws
      // ClassCastException. Because the flag is set first, a repeated inject call does nothing.
      injected = true;
      ((CarInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCarInsertActivity(UnsafeCasts.<CarInsertActivity>unsafeCast(this));
    }
  }
}
