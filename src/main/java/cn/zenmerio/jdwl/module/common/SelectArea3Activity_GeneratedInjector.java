/*
 * Entry point in the activity component; its inject method fills the injected fields of a
 * SelectArea3Activity.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectArea3Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectArea3Activity_GeneratedInjector {
  void inject(SelectArea3Activity activity);
}
