/*
 * Entry point installed in the activity component, declaring the inject method that fills
 * AqjcInsertActivity's fields through that component.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AqjcInsertActivity_GeneratedInjector {
  void inject(AqjcInsertActivity aqjcInsertActivity);
}
