/*
 * Declares the inject method that the activity component provides for AqjcStatisticsActivity;
 * Hilt_AqjcStatisticsActivity.inject() casts its component to this interface and calls it.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AqjcStatisticsActivity_GeneratedInjector {
  void inject(AqjcStatisticsActivity aqjcStatisticsActivity);
}
