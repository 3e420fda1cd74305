/*
 * Entry point in the activity component with one method that injects a SmsjDetailActivity.
 * Hilt_SmsjDetailActivity reaches it by casting the component.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsjDetailActivity_GeneratedInjector {
  void injectDetailActivity(SmsjDetailActivity smsjDetailActivity);
}
