/*
 * Abstract Hilt base for StaffCertificationActivity that injects dependencies once the activity
 * has a context: the constructor registers a context-available listener, the listener calls
 * inject, and inject passes this activity to the generated entry point.
 */
package cn.zenmerio.jdwl.module.staff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StaffCertificationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StaffCertificationActivity() {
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
    // The flag makes any second call a no-op, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((StaffCertificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((StaffCertificationActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
