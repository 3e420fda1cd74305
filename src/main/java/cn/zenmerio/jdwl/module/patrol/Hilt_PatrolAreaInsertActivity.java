/*
 * Injects PatrolAreaInsertActivity's dependencies once, when the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject fetches the component
 * through GeneratedComponentManagerHolder and passes the activity to
 * injectPatrolAreaInsertActivity.
 */
package cn.zenmerio.jdwl.module.patrol;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PatrolAreaInsertActivity extends BaseActivity {
  /**
   * Set by the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_PatrolAreaInsertActivity() {
    super();
    // The listener defers injection until a context exists, which the component lookup needs.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Flagged before injecting, so a nested call returns at once. Either cast throws
    // ClassCastException if the activity or its component has the wrong type.
    injected = true;
    ((PatrolAreaInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPatrolAreaInsertActivity(
        UnsafeCasts.<PatrolAreaInsertActivity>unsafeCast(this));
  }
}
