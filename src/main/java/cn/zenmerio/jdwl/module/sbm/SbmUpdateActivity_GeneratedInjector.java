/*
 * ActivityComponent entry point that Hilt_SbmUpdateActivity uses to inject a SbmUpdateActivity.
 */
package cn.zenmerio.jdwl.module.sbm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SbmUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SbmUpdateActivity_GeneratedInjector {
  /**
   * Reached once per activity, behind the injected flag.
   */
  void injectSbmUpdate(SbmUpdateActivity sbmUpdateActivity);
}
