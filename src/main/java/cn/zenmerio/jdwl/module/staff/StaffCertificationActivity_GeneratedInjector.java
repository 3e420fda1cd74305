/*
 * Hilt entry point installed in the activity component; its inject method, implemented by the
 * generated component, fills StaffCertificationActivity's dependencies.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffCertificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StaffCertificationActivity_GeneratedInjector {
  void inject(StaffCertificationActivity staffCertificationActivity);
}
