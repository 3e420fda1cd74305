/*
 * Hilt entry point in the activity component through which the generated component injects the
 * dependencies of StaffDetailActivity.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StaffDetailActivity_GeneratedInjector {
  void inject(StaffDetailActivity staffDetailActivity);
}
