/*
 * Hilt entry point in the activity component whose inject method, implemented by the generated
 * component, fills the dependencies of a SmsjWlListActivity.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjWlListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsjWlListActivity_GeneratedInjector {
  void inject(SmsjWlListActivity smsjWlListActivity);
}
