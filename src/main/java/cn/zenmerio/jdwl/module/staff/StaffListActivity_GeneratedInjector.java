/*
 * Entry point installed in the activity component. Injecting a StaffListActivity goes through
 * injectStaffListActivity, which that component implements.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StaffListActivity_GeneratedInjector {
  void injectStaffListActivity(StaffListActivity staffListActivity);
}
