/*
 * Abstract Hilt base for StaffDetailActivity: the constructor adds a listener that runs inject
 * when a context becomes available, and inject hands this activity to the generated component's
 * entry point for StaffDetailActivity.
 */
package cn.zenmerio.jdwl.module.staff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StaffDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StaffDetailActivity() {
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
    // Set-once flag: later calls, from the listener or from any other caller, skip injection.
    if (!injected) {
      injected = true;
      ((StaffDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((StaffDetailActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
