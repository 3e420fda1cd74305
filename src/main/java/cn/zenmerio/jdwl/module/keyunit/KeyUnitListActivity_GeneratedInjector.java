/*
 * Entry point installed in the activity component. Hilt_KeyUnitListActivity casts the component to
 * this interface and calls its only method to fill a KeyUnitListActivity's fields.
 */
package cn.zenmerio.jdwl.module.keyunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyUnitListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KeyUnitListActivity_GeneratedInjector {
  void injectKeyUnitListActivity(KeyUnitListActivity keyUnitListActivity);
}
