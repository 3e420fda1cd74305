/*
 * Fills BukongDetailActivity's fields from its Hilt activity component: the constructor registers
 * a listener that calls inject once the activity's context is available, and the injected flag
 * makes any later call a no-op.
 */
package cn.zenmerio.jdwl.module.bukong;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BukongDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BukongDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BukongDetailActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so the fields are filled at most once per instance.
      injected = true;
      ((BukongDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectBukongDetailActivity((BukongDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
