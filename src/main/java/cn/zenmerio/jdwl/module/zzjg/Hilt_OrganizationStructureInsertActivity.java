/*
 * Injects OrganizationStructureInsertActivity once its context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject passes the activity to the entry
 * point taken from the activity's component.
 */
package cn.zenmerio.jdwl.module.zzjg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrganizationStructureInsertActivity extends BaseActivity {
  /**
   * Makes inject run once: later calls from the listener or a subclass do nothing.
   */
  private boolean injected = false;

  Hilt_OrganizationStructureInsertActivity() {
    initHiltInternal();
  }

  /**
   * Runs the injection as soon as a context is available.
   */
  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OrganizationStructureInsertActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject
      // twice.
      injected = true;
      ((OrganizationStructureInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectOrganizationStructureInsertActivity((OrganizationStructureInsertActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
