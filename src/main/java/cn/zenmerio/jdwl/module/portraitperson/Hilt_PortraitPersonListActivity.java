/*
 * Injects PortraitPersonListActivity's dependencies once, when the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject gets the component
 * through GeneratedComponentManagerHolder and passes the activity to
 * injectPortraitPersonListActivity.
 */
package cn.zenmerio.jdwl.module.portraitperson;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PortraitPersonListActivity extends BaseActivity {
  /**
   * Set by the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_PortraitPersonListActivity() {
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
    ((PortraitPersonListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPortraitPersonListActivity(
        UnsafeCasts.<PortraitPersonListActivity>unsafeCast(this));
  }
}
