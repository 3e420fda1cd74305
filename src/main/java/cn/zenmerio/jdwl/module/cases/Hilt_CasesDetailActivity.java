/*
 * Performs CasesDetailActivity's field injection a single time. The constructor registers a
 * listener, and when the activity's context is available the listener calls inject, which takes
 * the component from this instance and injects the activity.
 */
package cn.zenmerio.jdwl.module.cases;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CasesDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CasesDetailActivity() {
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
    // The flag is set before injecting, so repeated calls to inject do nothing and the fields are
    // injected at most once.
    if (!injected) {
      injected = true;
      ((CasesDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCasesDetailActivity(UnsafeCasts.<CasesDetailActivity>unsafeCast(this));
    }
  }
}
