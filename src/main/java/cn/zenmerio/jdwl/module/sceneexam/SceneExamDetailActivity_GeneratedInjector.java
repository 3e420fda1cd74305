/*
 * Entry point installed in ActivityComponent that lets Hilt_SceneExamDetailActivity inject a
 * SceneExamDetailActivity.
 */
package cn.zenmerio.jdwl.module.sceneexam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SceneExamDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneExamDetailActivity_GeneratedInjector {
  /**
   * Called at most once per activity, behind the injected flag.
   */
  void injectSceneExamDetail(SceneExamDetailActivity sceneExamDetailActivity);
}
