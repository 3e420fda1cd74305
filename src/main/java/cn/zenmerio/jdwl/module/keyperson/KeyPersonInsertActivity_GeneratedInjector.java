/*
 * Declares the Hilt entry point, installed in the activity component, that hands a
 * KeyPersonInsertActivity its injected members.
 */
package cn.zenmerio.jdwl.module.keyperson;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = KeyPersonInsertActivity.class
)
public interface KeyPersonInsertActivity_GeneratedInjector {
  /**
   * Hilt_KeyPersonInsertActivity.inject calls this with the activity itself once its context is
   * available.
   */
  void injectKeyPersonInsertActivity(KeyPersonInsertActivity keyPersonInsertActivity);
}
