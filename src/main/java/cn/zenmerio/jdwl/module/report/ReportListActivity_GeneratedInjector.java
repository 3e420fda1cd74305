/*
 * Entry point installed in ActivityComponent through which Hilt_ReportListActivity injects a
 * ReportListActivity.
 */
package cn.zenmerio.jdwl.module.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportListActivity_GeneratedInjector {
  /**
   * Invoked only on the first inject() of each activity.
   */
  void injectReportList(ReportListActivity reportListActivity);
}
