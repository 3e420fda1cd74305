/*
 * Entry point through which the activity-level component, as set by
 * @InstallIn(ActivityComponent.class), fills in PortraitUnitDetailActivity's members.
 */
package cn.zenmerio.jdwl.module.portraitunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortraitUnitDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PortraitUnitDetailActivity_GeneratedInjector {
  void inject(PortraitUnitDetailActivity portraitUnitDetailActivity);
}
