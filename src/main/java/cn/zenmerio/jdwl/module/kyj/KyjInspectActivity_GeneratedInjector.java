/*
 * Entry point installed in ActivityComponent. Hilt_KyjInspectActivity.inject() casts the component
 * to this type to inject a KyjInspectActivity.
 */
package cn.zenmerio.jdwl.module.kyj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KyjInspectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KyjInspectActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void inject(KyjInspectActivity kyjInspectActivity);
}
