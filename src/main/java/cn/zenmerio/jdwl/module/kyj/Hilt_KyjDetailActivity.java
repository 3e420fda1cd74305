/*
 * Injects KyjDetailActivity's fields once per instance. The constructor registers a
 * context-available listener whose callback calls inject(). inject() casts this to the component
 * holder and passes it to KyjDetailActivity_GeneratedInjector.
 */
package cn.zenmerio.jdwl.module.kyj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KyjDetailActivity extends BaseActivity {
  /**
   * Once true, later inject() calls return without injecting.
   */
  private boolean injected = false;

  Hilt_KyjDetailActivity() {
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
    if (!injected) {
      // Set before injecting, so a re-entrant call is skipped.
      injected = true;
      ((KyjDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((KyjDetailActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
