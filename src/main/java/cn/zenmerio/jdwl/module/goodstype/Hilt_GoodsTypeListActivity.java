/*
 * Base class for GoodsTypeListActivity that runs Hilt member injection. The constructor registers
 * a context-available listener, and that listener calls inject. inject looks up the activity's
 * component, casts it to GoodsTypeListActivity_GeneratedInjector, and passes this activity in.
 */
package cn.zenmerio.jdwl.module.goodstype;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoodsTypeListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_GoodsTypeListActivity() {
    // Registering in the constructor ensures the listener exists before ComponentActivity
    // dispatches the context-available event during onCreate.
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
    // The flag keeps injection to one pass even if the callback fires again or a subclass calls
    // inject directly.
    if (!injected) {
      // The cast chain needs the concrete activity to act as a GeneratedComponentManagerHolder
      // whose component implements the injector interface; otherwise a ClassCastException follows.
      injected = true;
      ((GoodsTypeListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGoodsTypeListActivity((GoodsTypeListActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
