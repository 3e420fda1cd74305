/*
 * Entry point installed in the activity component. Hilt_TransportModeDetailActivity casts its
 * component to this interface to inject the activity.
 */
package cn.zenmerio.jdwl.module.ysmode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransportModeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransportModeDetailActivity_GeneratedInjector {
  /**
   * Fills the activity's injectable members from the activity component's bindings.
   */
  void injectTransportModeDetailActivity(
      TransportModeDetailActivity transportModeDetailActivity);
}
