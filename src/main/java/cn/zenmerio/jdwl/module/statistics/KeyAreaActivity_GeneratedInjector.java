/*
 * Declares the inject method that the activity component provides for KeyAreaActivity;
 * Hilt_KeyAreaActivity.inject() casts its component to this interface.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyAreaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KeyAreaActivity_GeneratedInjector {
  void inject(KeyAreaActivity keyAreaActivity);
}
