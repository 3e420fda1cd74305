/*
 * Entry point in the activity component that Hilt_AjjInsertActivity casts its component to, then
 * calls to have its fields filled.
 */
package cn.zenmerio.jdwl.module.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AjjInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AjjInsertActivity_GeneratedInjector {
  void inject(AjjInsertActivity ajjInsertActivity);
}
