/*
 * Hilt entry point installed in the activity component; the generated component implements inject
 * to fill the dependencies of a SmsjWlInsertActivity.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjWlInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmsjWlInsertActivity_GeneratedInjector {
  void inject(SmsjWlInsertActivity smsjWlInsertActivity);
}
