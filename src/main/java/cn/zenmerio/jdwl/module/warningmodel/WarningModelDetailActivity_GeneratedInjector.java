/*
 * Entry-point interface that Hilt installs in the activity component, so that component can be
 * cast to it to inject a WarningModelDetailActivity.
 */
package cn.zenmerio.jdwl.module.warningmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningModelDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WarningModelDetailActivity_GeneratedInjector {
  /**
   * Called by the injecting base class, guarded so it runs once per instance.
   */
  void inject(WarningModelDetailActivity warningModelDetailActivity);
}
