/*
 * Entry point installed in the activity component. Hilt_KeyUnitInsertActivity casts the component
 * to this interface and calls its one method to fill a KeyUnitInsertActivity's fields.
 */
package cn.zenmerio.jdwl.module.keyunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyUnitInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KeyUnitInsertActivity_GeneratedInjector {
  void injectKeyUnitInsertActivity(KeyUnitInsertActivity keyUnitInsertActivity);
}
