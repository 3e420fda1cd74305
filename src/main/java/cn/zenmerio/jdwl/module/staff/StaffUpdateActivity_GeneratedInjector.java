/*
 * Entry point installed in the activity component. Injection for a StaffUpdateActivity runs
 * through injectStaffUpdateActivity on that component.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StaffUpdateActivity_GeneratedInjector {
  void injectStaffUpdateActivity(StaffUpdateActivity staffUpdateActivity);
}
