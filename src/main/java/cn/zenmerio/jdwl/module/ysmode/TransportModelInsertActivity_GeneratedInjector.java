/*
 * Entry point installed in the activity component. Hilt_TransportModelInsertActivity casts its
 * component to this interface to inject the activity.
 */
package cn.zenmerio.jdwl.module.ysmode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransportModelInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransportModelInsertActivity_GeneratedInjector {
  /**
   * Fills the activity's injectable members from the activity component's bindings.
   */
  void injectTransportModelInsertActivity(
      TransportModelInsertActivity transportModelInsertActivity);
}
