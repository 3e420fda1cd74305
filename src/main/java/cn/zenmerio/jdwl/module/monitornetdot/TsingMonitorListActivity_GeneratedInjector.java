/*
 * Declares the Hilt entry point in the activity component whose one method fills the injected
 * fields of a TsingMonitorListActivity.
 */
package cn.zenmerio.jdwl.module.monitornetdot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TsingMonitorListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TsingMonitorListActivity_GeneratedInjector {
  void injectTsingMonitorListActivity(TsingMonitorListActivity tsingMonitorListActivity);
}
