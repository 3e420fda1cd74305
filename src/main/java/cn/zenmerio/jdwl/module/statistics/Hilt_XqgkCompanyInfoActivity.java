/*
 * Abstract activity base that injects XqgkCompanyInfoActivity from its activity component once a
 * context is available. The listener registered in the constructor calls inject(), and the
 * injected flag makes repeat calls no-ops.
 */
package cn.zenmerio.jdwl.module.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XqgkCompanyInfoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_XqgkCompanyInfoActivity() {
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
    if (!injected) {
      // The flag is flipped before the component call, so re-entrant calls return without
      // injecting twice.
      injected = true;
      ((XqgkCompanyInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((XqgkCompanyInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
