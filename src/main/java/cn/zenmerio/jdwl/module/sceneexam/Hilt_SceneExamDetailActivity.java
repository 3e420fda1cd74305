/*
 * Injects a SceneExamDetailActivity's fields once, at its first Context. The constructor registers
 * a listener that calls inject(), and inject() passes the instance to the activity component
 * through SceneExamDetailActivity_GeneratedInjector.
 */
package cn.zenmerio.jdwl.module.sceneexam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneExamDetailActivity extends BaseActivity {
  /**
   * Raised by the first inject() and never cleared, so injection runs at most once per instance.
   */
  private boolean injected = false;

  Hilt_SceneExamDetailActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Checked before the component lookup, so a repeat call costs nothing and never injects twice.
    if (!injected) {
      injected = true;
      ((SceneExamDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSceneExamDetail(UnsafeCasts.unsafeCast(this));
    }
  }
}
