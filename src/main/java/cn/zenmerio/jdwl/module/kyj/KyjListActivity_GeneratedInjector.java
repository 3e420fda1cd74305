/*
 * Entry point installed in ActivityComponent. Hilt_KyjListActivity.inject() casts the component to
 * this type to inject a KyjListActivity.
 */
package cn.zenmerio.jdwl.module.kyj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KyjListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KyjListActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void inject(KyjListActivity kyjListActivity);
}
