/*
 * Entry point installed in the activity component. Hilt_KeyUnitDetailActivity casts that component
 * to this interface and calls its single method to fill a KeyUnitDetailActivity's fields.
 */
package cn.zenmerio.jdwl.module.keyunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyUnitDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KeyUnitDetailActivity_GeneratedInjector {
  void injectKeyUnitDetailActivity(KeyUnitDetailActivity keyUnitDetailActivity);
}
