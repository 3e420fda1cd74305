/*
 * Performs CasesListActivity's field injection a single time. The constructor registers a
 * context-available listener that calls inject, which obtains the component from this instance and
 * injects the activity.
 */
package cn.zenmerio.jdwl.module.cases;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CasesListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CasesListActivity() {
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
      // The flag is set before injecting, so any further inject call returns at once. The cast
      // requires this instance to implement GeneratedComponentManagerHolder.
      injected = true;
      ((CasesListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCasesListActivity(UnsafeCasts.<CasesListActivity>unsafeCast(this));
    }
  }
}
