/*
 * Base class for StarAssessListActivity that injects its fields once the activity's context
 * becomes available, through a listener registered in the constructor. inject() treats this
 * activity as a holder of its component, takes that component as the entry-point interface, and
 * passes the activity in.
 */
package cn.zenmerio.jdwl.module.starassess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StarAssessListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StarAssessListActivity() {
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
    // The flag limits injection to once: a repeat call from any caller does nothing. It is set
    // before injecting, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((StarAssessListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectStarAssessListActivity(UnsafeCasts.<StarAssessListActivity>unsafeCast(this));
    }
  }
}
