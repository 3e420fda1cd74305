/*
 * Entry point in the activity component: Hilt_OnSiteStatisticsGAActivity casts its component to
 * this type and calls injectOnSiteStatisticsGA to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.xctj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnSiteStatisticsGAActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnSiteStatisticsGAActivity_GeneratedInjector {
  void injectOnSiteStatisticsGA(OnSiteStatisticsGAActivity onSiteStatisticsGAActivity);
}
