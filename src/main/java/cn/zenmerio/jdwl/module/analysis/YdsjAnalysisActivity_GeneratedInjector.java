/*
 * Entry point on the activity component whose inject method fills YdsjAnalysisActivity's fields;
 * Hilt_YdsjAnalysisActivity casts its component to this type to call it.
 */
package cn.zenmerio.jdwl.module.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YdsjAnalysisActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YdsjAnalysisActivity_GeneratedInjector {
  void inject(YdsjAnalysisActivity ydsjAnalysisActivity);
}
