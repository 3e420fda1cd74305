/*
 * Fills BacklogActivity's fields from its Hilt activity component: the constructor registers a
 * listener that calls inject once the activity's context is available, and the injected flag makes
 * any later call a no-op.
 */
package cn.zenmerio.jdwl.module.backlog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BacklogActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BacklogActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BacklogActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so the fields are filled at most once per instance.
      injected = true;
      ((BacklogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectBacklogActivity((BacklogActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
