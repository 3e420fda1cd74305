/*
 * Declares the Hilt entry point, installed in the activity component, that hands a
 * KeyPersonListActivity its injected members.
 */
package cn.zenmerio.jdwl.module.keyperson;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = KeyPersonListActivity.class
)
public interface KeyPersonListActivity_GeneratedInjector {
  /**
   * Hilt_KeyPersonListActivity.inject calls this with the activity once its context is available.
   */
  void injectKeyPersonListActivity(KeyPersonListActivity keyPersonListActivity);
}
