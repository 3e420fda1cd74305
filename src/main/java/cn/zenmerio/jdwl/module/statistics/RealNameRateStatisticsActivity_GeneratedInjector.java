/*
 * Declares the entry point that the activity component implements to inject
 * RealNameRateStatisticsActivity; InstallIn places that inject method on ActivityComponent.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealNameRateStatisticsActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface RealNameRateStatisticsActivity_GeneratedInjector {
  void inject(RealNameRateStatisticsActivity realNameRateStatisticsActivity);
}
