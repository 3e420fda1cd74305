/*
 * Entry point installed in ActivityComponent. Hilt_KyjInsertActivity.inject() casts the component
 * to this type to inject a KyjInsertActivity.
 */
package cn.zenmerio.jdwl.module.kyj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KyjInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KyjInsertActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void inject(KyjInsertActivity kyjInsertActivity);
}
