/*
 * Entry point the activity component implements, letting Hilt_BrandCompleteActivity cast its
 * component to this type and call injectBrandComplete to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BrandCompleteActivity.class
)
public interface BrandCompleteActivity_GeneratedInjector {
  void injectBrandComplete(BrandCompleteActivity brandCompleteActivity);
}
