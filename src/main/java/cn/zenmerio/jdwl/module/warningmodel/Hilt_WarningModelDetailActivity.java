/*
 * Injects WarningModelDetailActivity's fields once the activity's context becomes available, by
 * treating its own Hilt component as the matching injector and passing it the activity.
 */
package cn.zenmerio.jdwl.module.warningmodel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarningModelDetailActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering the listener here
   * puts it in place before the activity is created.
   */
  Hilt_WarningModelDetailActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Runs the injector at most once. The flag is set first, so a later call from the listener or
    // the base class returns at once.
    if (!injected) {
      injected = true;
      ((WarningModelDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<WarningModelDetailActivity>unsafeCast(this));
    }
  }
}
