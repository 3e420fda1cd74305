/*
 * Declares the entry point the activity component implements, so CarListActivity's base class can
 * ask it to inject the activity's fields.
 */
package cn.zenmerio.jdwl.module.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CarListActivity_GeneratedInjector {
  void injectCarListActivity(CarListActivity carListActivity);
}
