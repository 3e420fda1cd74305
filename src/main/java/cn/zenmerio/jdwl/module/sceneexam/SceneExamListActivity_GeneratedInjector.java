/*
 * Entry point in ActivityComponent used by Hilt_SceneExamListActivity to inject a
 * SceneExamListActivity.
 */
package cn.zenmerio.jdwl.module.sceneexam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SceneExamListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneExamListActivity_GeneratedInjector {
  /**
   * Runs only on the first inject() of each activity.
   */
  void injectSceneExamList(SceneExamListActivity sceneExamListActivity);
}
