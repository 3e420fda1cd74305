/*
 * Abstract Hilt base for StaffListActivity: its constructor registers a listener that calls inject
 * once a context is available, and inject passes this activity to injectStaffListActivity on the
 * generated component.
 */
package cn.zenmerio.jdwl.module.staff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StaffListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StaffListActivity() {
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
    // Guarded by a flag set before the call, so repeated triggers inject only once.
    if (!injected) {
      injected = true;
      ((StaffListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStaffListActivity((StaffListActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
