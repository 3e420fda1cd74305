/*
 * Injects PortraitUnitDetailActivity's dependencies before use: the constructor registers a
 * context listener, and when the context arrives inject() fetches the activity's component and
 * passes the concrete subclass to its injector.
 */
package cn.zenmerio.jdwl.module.portraitunit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PortraitUnitDetailActivity extends BaseActivity {
  /**
   * Guards against a second injection. It is set before the injector runs, so a repeated inject()
   * returns at once.
   */
  private boolean injected = false;

  Hilt_PortraitUnitDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener(){
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PortraitUnitDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<PortraitUnitDetailActivity>unsafeCast(this));
    }
  }
}
