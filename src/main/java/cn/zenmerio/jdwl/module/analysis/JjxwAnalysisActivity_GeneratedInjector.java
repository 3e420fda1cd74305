/*
 * Entry point on the activity component whose inject method fills JjxwAnalysisActivity's fields;
 * Hilt_JjxwAnalysisActivity casts its component to this type to call it.
 */
package cn.zenmerio.jdwl.module.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JjxwAnalysisActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JjxwAnalysisActivity_GeneratedInjector {
  void inject(JjxwAnalysisActivity jjxwAnalysisActivity);
}
