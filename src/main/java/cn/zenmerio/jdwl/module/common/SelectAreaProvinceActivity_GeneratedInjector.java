/*
 * Activity-component entry point through which Hilt fills the injected fields of a
 * SelectAreaProvinceActivity.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAreaProvinceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectAreaProvinceActivity_GeneratedInjector {
  void inject(SelectAreaProvinceActivity activity);
}
