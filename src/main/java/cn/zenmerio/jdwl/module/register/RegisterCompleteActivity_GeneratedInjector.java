/*
 * An entry point installed in the activity component. Its single method lets that component inject
 * the fields of a RegisterCompleteActivity passed to it.
 */
package cn.zenmerio.jdwl.module.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterCompleteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterCompleteActivity_GeneratedInjector {
  void injectRegisterCompleteActivity(RegisterCompleteActivity registerCompleteActivity);
}
