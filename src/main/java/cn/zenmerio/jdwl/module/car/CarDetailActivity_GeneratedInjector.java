/*
 * Declares the entry point the activity component implements, so CarDetailActivity's base class
 * can ask it to inject the activity's fields.
 */
package cn.zenmerio.jdwl.module.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CarDetailActivity_GeneratedInjector {
  void injectCarDetailActivity(CarDetailActivity carDetailActivity);
}
