/*
 * Abstract Hilt base for StaffUpdateActivity that injects once a context is available: the
 * constructor registers a listener that calls inject, and inject hands this activity to
 * injectStaffUpdateActivity on the generated component.
 */
package cn.zenmerio.jdwl.module.staff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StaffUpdateActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StaffUpdateActivity() {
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
    // Checking and setting the flag first keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((StaffUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStaffUpdateActivity((StaffUpdateActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
