/*
 * Declares the Hilt entry point in the activity component through which a BlacklistListActivity
 * gets its injected members.
 */
package cn.zenmerio.jdwl.module.backlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlacklistListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlacklistListActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_BlacklistListActivity.inject.
   */
  void injectBlacklistList(BlacklistListActivity blacklistListActivity);
}
