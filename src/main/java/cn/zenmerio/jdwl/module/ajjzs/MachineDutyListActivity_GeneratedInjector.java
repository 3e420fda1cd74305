/*
 * Hilt entry point installed in the activity component; the component implements injectActivity to
 * fill in the members of the MachineDutyListActivity passed to it.
 */
package cn.zenmerio.jdwl.module.ajjzs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MachineDutyListActivity.class
)
public interface MachineDutyListActivity_GeneratedInjector {
  void injectActivity(MachineDutyListActivity machineDutyListActivity);
}
