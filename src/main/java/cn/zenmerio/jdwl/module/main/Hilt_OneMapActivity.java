/*
 * Base activity for OneMapActivity that injects its fields once the activity's context is
 * available. The constructor registers a listener whose callback calls inject(), and inject() has
 * the activity's component fill OneMapActivity through injectOneMapActivity.
 */
package cn.zenmerio.jdwl.module.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneMapActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OneMapActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context-available
    // callback can fire.
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeated calls into no-ops, so the fields are injected once.
    if (!injected) {
      injected = true;
      ((OneMapActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectOneMapActivity(UnsafeCasts.<OneMapActivity>unsafeCast(this));
    }
  }
}
