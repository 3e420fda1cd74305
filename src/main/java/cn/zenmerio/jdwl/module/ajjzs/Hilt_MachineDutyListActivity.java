/*
 * Abstract activity base that injects its subclass through Hilt once the activity's context
 * becomes available. The constructor registers a context-available listener, and that listener
 * calls inject(). inject() casts this to a component holder and passes it to the activity
 * component's injector.
 */
package cn.zenmerio.jdwl.module.ajjzs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MachineDutyListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MachineDutyListActivity() {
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
    // The flag limits injection to a single pass even if inject() is reached again later in the
    // activity's life.
    if (!injected) {
      injected = true;
      ((MachineDutyListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity((MachineDutyListActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
