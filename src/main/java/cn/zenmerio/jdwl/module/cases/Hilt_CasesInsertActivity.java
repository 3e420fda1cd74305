/*
 * Performs CasesInsertActivity's field injection a single time. A listener added in the
 * constructor calls inject once the context becomes available, and inject looks up the component
 * through this instance.
 */
package cn.zenmerio.jdwl.module.cases;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CasesInsertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CasesInsertActivity() {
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
      // The flag is set first, so later calls skip injection. The instance must implement
      // GeneratedComponentManagerHolder, or the cast throws ClassCastException.
      injected = true;
      ((CasesInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCasesInsertActivity(UnsafeCasts.<CasesInsertActivity>unsafeCast(this));
    }
  }
}
