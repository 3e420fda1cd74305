/*
 * Declares the inject method that the activity component provides for
 * ComprehensiveStatisticsActivity; Hilt_ComprehensiveStatisticsActivity.inject() reaches it by
 * casting the component.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComprehensiveStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComprehensiveStatisticsActivity_GeneratedInjector {
  void inject(ComprehensiveStatisticsActivity comprehensiveStatisticsActivity);
}
