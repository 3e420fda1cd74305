/*
 * Injects QuoteDetailActivity's dependencies when its context becomes available. The constructor
 * adds a listener that calls inject(), which looks up the component held by this object and passes
 * the subclass to its injector.
 */
package cn.zenmerio.jdwl.module.quote;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuoteDetailActivity extends BaseActivity {
  /**
   * Set to true just before the first injection, so later calls skip the component lookup.
   */
  private boolean injected = false;

  Hilt_QuoteDetailActivity() {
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
      ((QuoteDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<QuoteDetailActivity>unsafeCast(this));
    }
  }
}
