/*
 * An entry point installed in the activity component. Its single method lets that component inject
 * the fields of a RegisterVerifyListActivity handed to it.
 */
package cn.zenmerio.jdwl.module.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterVerifyListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterVerifyListActivity_GeneratedInjector {
  void injectRegisterVerifyListActivity(RegisterVerifyListActivity registerVerifyListActivity);
}
