/*
 * Declares the call that lets the activity-scoped component fill the fields of a
 * VersionHistoryActivity; Hilt_VersionHistoryActivity casts its component to this type before
 * calling it.
 */
package cn.zenmerio.jdwl.module.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VersionHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VersionHistoryActivity_GeneratedInjector {
  void injectVersionHistoryActivity(VersionHistoryActivity versionHistoryActivity);
}
