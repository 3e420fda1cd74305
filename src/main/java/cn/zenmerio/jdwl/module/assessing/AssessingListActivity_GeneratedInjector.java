/*
 * Declares the Hilt entry point in the activity component through which an AssessingListActivity
 * gets its injected members.
 */
package cn.zenmerio.jdwl.module.assessing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssessingListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssessingListActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_AssessingListActivity.inject.
   */
  void injectAssessingList(AssessingListActivity assessingListActivity);
}
