/*
 * Base class that fills ExpressNumberListActivity's injected members from the activity component.
 * The constructor registers a context-available listener. When the activity's context becomes
 * available, that listener calls inject(), which performs the injection at most once per instance.
 */
package cn.zenmerio.jdwl.module.danhao;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExpressNumberListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ExpressNumberListActivity() {
    _registerOnContextAvailableListener();
  }

  private void _registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // After the first call, repeat calls from the listener or any other caller return immediately.
    if (!injected) {
      // The flag is set before injecting, so a failed injection is never retried. The call that
      // follows requires this object to implement GeneratedComponentManagerHolder and its
      // component to implement the injector interface; otherwise the casts throw
      // ClassCastException.
      injected = true;
      ((ExpressNumberListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectExpressNumberListActivity(UnsafeCasts.<ExpressNumberListActivity>unsafeCast(this));
    }
  }
}
