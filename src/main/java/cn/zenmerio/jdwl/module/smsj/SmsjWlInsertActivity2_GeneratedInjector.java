/*
 * Entry point in the activity component whose only method injects a SmsjWlInsertActivity2.
 * Hilt_SmsjWlInsertActivity2 invokes it after casting the component.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjWlInsertActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsjWlInsertActivity2_GeneratedInjector {
  void injectWlInsertActivity2(SmsjWlInsertActivity2 smsjWlInsertActivity2);
}
