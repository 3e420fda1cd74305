/*
 * Injects WarningDetailActivity when its context becomes available. The constructor registers a
 * listener that calls inject. inject fetches the component through generatedComponent and injects
 * the activity, guarded by a flag so this happens once per instance.
 */
package cn.zenmerio.jdwl.module.warning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarningDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WarningDetailActivity() {
    // The listener is added in the constructor so it exists before the context-available event
    // fires.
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
      // The flag flips before injection, so repeated events or re-entrant calls skip it. The casts
      // require this object to be a WarningDetailActivity that holds a generated component.
      injected = true;
      ((WarningDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WarningDetailActivity) UnsafeCasts.<WarningDetailActivity>unsafeCast(this));
    }
  }
}
