/*
 * Declares the Hilt entry point, installed in the activity component, that injects a
 * CustomizeActivity's fields.
 */
package cn.zenmerio.jdwl.module.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CustomizeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomizeActivity_GeneratedInjector {
  void injectCustomizeActivity(CustomizeActivity customizeActivity);
}
