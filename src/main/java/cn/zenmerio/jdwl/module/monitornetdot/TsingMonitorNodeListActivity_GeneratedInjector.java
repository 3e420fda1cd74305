/*
 * Declares the Hilt entry point in the activity component whose one method fills the injected
 * fields of a TsingMonitorNodeListActivity.
 */
package cn.zenmerio.jdwl.module.monitornetdot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TsingMonitorNodeListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TsingMonitorNodeListActivity_GeneratedInjector {
  void injectTsingMonitorNodeListActivity(TsingMonitorNodeListActivity tsingMonitorNodeListActivity);
}
