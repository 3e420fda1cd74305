/*
 * Base class that injects a ClientInsertActivity's members when its context becomes available. The
 * constructor registers a context listener, and the listener calls inject(). inject() fetches the
 * activity's component, casts it to the insert injector and passes the activity in.
 */
package cn.zenmerio.jdwl.module.client;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClientInsertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ClientInsertActivity() {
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

  // Members are injected only once per instance.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a repeated context callback or any other later
      // call to inject() is ignored.
      injected = true;
      ((ClientInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ClientInsertActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
