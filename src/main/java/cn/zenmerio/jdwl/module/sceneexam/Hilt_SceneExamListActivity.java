/*
 * Injects a SceneExamListActivity's fields once, at its first Context. The constructor adds a
 * listener that calls inject(), and inject() reaches the activity component through
 * SceneExamListActivity_GeneratedInjector.
 */
package cn.zenmerio.jdwl.module.sceneexam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneExamListActivity extends BaseActivity {
  /**
   * Raised by the first inject() and never cleared, so later calls are no-ops.
   */
  private boolean injected = false;

  Hilt_SceneExamListActivity() {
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
    if (!injected) {
      injected = true;
      ((SceneExamListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSceneExamList(UnsafeCasts.unsafeCast(this));
    }
  }
}
