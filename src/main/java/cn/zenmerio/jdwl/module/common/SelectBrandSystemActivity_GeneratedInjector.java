/*
 * Entry point installed in the activity component that lets Hilt inject a
 * SelectBrandSystemActivity's dependencies.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectBrandSystemActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectBrandSystemActivity_GeneratedInjector {
  /**
   * Invoked from Hilt_SelectBrandSystemActivity.inject, at most once per activity.
   */
  void injectSelectBrandSystemActivity(SelectBrandSystemActivity activity);
}
