/*
 * Declares the Hilt entry point in the activity component through which a BlacklistInsertActivity
 * gets its injected members.
 */
package cn.zenmerio.jdwl.module.backlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlacklistInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlacklistInsertActivity_GeneratedInjector {
  /**
   * Called once per activity from Hilt_BlacklistInsertActivity.inject.
   */
  void injectBlacklistInsert(BlacklistInsertActivity blacklistInsertActivity);
}
