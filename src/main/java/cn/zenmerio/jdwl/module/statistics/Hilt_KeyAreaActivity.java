/*
 * Abstract activity base that injects KeyAreaActivity when the context-available callback fires.
 * The injected flag makes inject() run the component injection at most once per instance.
 */
package cn.zenmerio.jdwl.module.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyAreaActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_KeyAreaActivity() {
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
      // Setting the flag first means a re-entrant inject() during injection is a no-op.
      injected = true;
      ((KeyAreaActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((KeyAreaActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
