/*
 * Entry point in the activity component whose one method injects a SmsjListActivity.
 * Hilt_SmsjListActivity calls it after casting the component.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsjListActivity_GeneratedInjector {
  void injectListActivity(SmsjListActivity smsjListActivity);
}
