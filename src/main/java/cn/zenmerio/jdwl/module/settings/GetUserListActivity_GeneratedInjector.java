/*
 * Declares the call that the activity-scoped component exposes for filling a GetUserListActivity;
 * Hilt_GetUserListActivity casts its component to this type to invoke it.
 */
package cn.zenmerio.jdwl.module.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetUserListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetUserListActivity_GeneratedInjector {
  void injectGetUserListActivity(GetUserListActivity getUserListActivity);
}
