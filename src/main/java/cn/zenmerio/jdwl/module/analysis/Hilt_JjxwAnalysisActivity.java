/*
 * Hilt base for JjxwAnalysisActivity: its constructor registers a context-available listener that
 * calls inject, so the activity's fields are filled through its activity component once the
 * context is ready rather than by hand in subclasses.
 */
package cn.zenmerio.jdwl.module.analysis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JjxwAnalysisActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_JjxwAnalysisActivity() {
    registerContextListener();
  }

      /**
       * Registered in the constructor so the listener is in place before the activity receives its
       * context.
       */
      private void registerContextListener() {
          addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
        });
      }

      // Injects the activity's members once through its Hilt component.
      @Override
      protected void inject() {
    // The flag makes any repeated inject call, from the listener or elsewhere, a no-op after the
    // first.
    if (!injected) {
      injected = true;
      ((JjxwAnalysisActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<JjxwAnalysisActivity>unsafeCast(this));
    }
  }
}
