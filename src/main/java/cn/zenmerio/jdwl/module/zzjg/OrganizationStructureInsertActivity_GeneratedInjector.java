/*
 * Entry point installed in the activity component. Hilt_OrganizationStructureInsertActivity casts
 * its component to this interface to inject the activity.
 */
package cn.zenmerio.jdwl.module.zzjg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationStructureInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrganizationStructureInsertActivity_GeneratedInjector {
  /**
   * Fills the activity's injectable members from the activity component's bindings.
   */
  void injectOrganizationStructureInsertActivity(
      OrganizationStructureInsertActivity organizationStructureInsertActivity);
}
