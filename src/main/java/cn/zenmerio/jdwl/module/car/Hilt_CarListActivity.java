/*
 * Performs CarListActivity's field injection a single time. A listener registered in the
 * constructor calls inject when the context becomes available, and inject obtains the component
 * from this instance.
 */
package cn.zenmerio.jdwl.module.car;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CarListActivity() {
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
      // The flag is set first, so later calls to inject skip the component lookup. The instance
      // must implement GeneratedComponentManagerHolder for the cast to succeed.
      injected = true;
      ((CarListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCarListActivity(UnsafeCasts.<CarListActivity>unsafeCast(this));
    }
  }
}
