/*
 * Abstract base for CompanyStarInsertActivity that runs Hilt field injection on top of
 * BaseActivity. The constructor registers a context-available listener that calls inject. inject
 * casts the activity component to CompanyStarInsertActivity_GeneratedInjector and injects this
 * instance.
 */
package cn.zenmerio.jdwl.module.companystar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyStarInsertActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CompanyStarInsertActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener already exists when the activity's context first
    // becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The one-way flag makes the listener call and any other call to this overridden hook together
    // inject only once.
    if (!injected) {
      injected = true;
      CompanyStarInsertActivity_GeneratedInjector injector = ((CompanyStarInsertActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((CompanyStarInsertActivity) UnsafeCasts.<CompanyStarInsertActivity>unsafeCast(this));
    }
  }
}
