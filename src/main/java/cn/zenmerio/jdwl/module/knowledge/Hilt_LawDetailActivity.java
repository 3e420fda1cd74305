/*
 * Supplies LawDetailActivity's Hilt injection: the constructor registers a listener that calls
 * inject() once a context exists, and inject() casts this activity's component to
 * LawDetailActivity_GeneratedInjector and injects the activity through it.
 */
package cn.zenmerio.jdwl.module.knowledge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LawDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast to GeneratedComponentManagerHolder throws ClassCastException if the activity does
      // not implement that interface.
      LawDetailActivity_GeneratedInjector generatedInjector = ((LawDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      LawDetailActivity temp = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectLawDetailActivity(temp);
    }
  }
}
