/*
 * Declares the entry point the activity component implements, so CarInsertActivity's base class
 * can ask it to inject the activity's fields.
 */
package cn.zenmerio.jdwl.module.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarInsertActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CarInsertActivity_GeneratedInjector {
  void injectCarInsertActivity(CarInsertActivity carInsertActivity);
}
