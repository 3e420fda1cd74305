/*
 * Entry-point interface in the activity component through which a WarningModelListActivity is
 * injected.
 */
package cn.zenmerio.jdwl.module.warningmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningModelListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WarningModelListActivity_GeneratedInjector {
  /**
   * Called by the activity's injecting base class once the context is ready.
   */
  void inject(WarningModelListActivity warningModelListActivity);
}
