/*
 * Declares the Hilt entry point in the activity component whose one method fills a
 * MonitorListActivity's injected fields.
 */
package cn.zenmerio.jdwl.module.monitor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MonitorListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MonitorListActivity_GeneratedInjector {
  void injectMonitorListActivity(MonitorListActivity monitorListActivity);
}
