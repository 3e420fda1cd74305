/*
 * Entry point installed in ActivityComponent. Hilt_KyjDetailActivity2.inject() casts the component
 * to this type to inject a KyjDetailActivity2.
 */
package cn.zenmerio.jdwl.module.kyj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KyjDetailActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KyjDetailActivity2_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void inject(KyjDetailActivity2 kyjDetailActivity2);
}
