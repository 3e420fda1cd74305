/*
 * Entry point installed in the activity component, declaring the inject method that fills
 * AqjcDetailActivity's fields through that component.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AqjcDetailActivity_GeneratedInjector {
  void inject(AqjcDetailActivity aqjcDetailActivity);
}
