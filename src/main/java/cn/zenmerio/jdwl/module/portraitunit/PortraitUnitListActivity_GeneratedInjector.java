/*
 * Entry point, installed in ActivityComponent, that the activity-level component uses to inject
 * PortraitUnitListActivity's members.
 */
package cn.zenmerio.jdwl.module.portraitunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortraitUnitListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PortraitUnitListActivity_GeneratedInjector {
  void inject(PortraitUnitListActivity portraitUnitListActivity);
}
