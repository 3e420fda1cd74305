/*
 * Entry point installed in ActivityComponent that lets Hilt_ReportDetailActivity inject a
 * ReportDetailActivity.
 */
package cn.zenmerio.jdwl.module.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportDetailActivity_GeneratedInjector {
  /**
   * Called once per activity, guarded by the injected flag in Hilt_ReportDetailActivity.
   */
  void injectReportDetail(ReportDetailActivity reportDetailActivity);
}
