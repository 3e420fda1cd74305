/*
 * Declares the single entry point, installed in the activity component, whose method takes a
 * SelectPersonActivity and fills its injected members.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPersonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectPersonActivity_GeneratedInjector {
  void injectSelectPersonActivity(SelectPersonActivity activity);
}
