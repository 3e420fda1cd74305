/*
 * Wires Hilt injection for the subclass SelectArea2Activity to the activity's context-available
 * event, registering the listener during construction.
 */
package cn.zenmerio.jdwl.module.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectArea2Activity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_SelectArea2Activity() {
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
      // The casts below throw ClassCastException unless this is a GeneratedComponentManagerHolder
      // and a SelectArea2Activity.
      injected = true;
      ((SelectArea2Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<SelectArea2Activity>unsafeCast(this));
    }
  }
}
