/*
 * Fills KdgListActivity's injected fields once a context exists. The constructor registers a
 * listener that runs inject, which passes this activity to the component's
 * KdgListActivity_GeneratedInjector entry point.
 */
package cn.zenmerio.jdwl.module.company;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KdgListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_KdgListActivity() {
    super();
    _initHiltInternal();
  }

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
    if (!injected) {
      // Set before the component call, so any later call to inject does nothing.
      injected = true;
      ((KdgListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<KdgListActivity>unsafeCast(this));
    }
  }
}
