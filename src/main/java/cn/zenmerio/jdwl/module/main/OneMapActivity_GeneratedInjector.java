/*
 * Hilt entry point installed in the activity component. Its single method has that component fill
 * the fields of a OneMapActivity.
 */
package cn.zenmerio.jdwl.module.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OneMapActivity_GeneratedInjector {
  void injectOneMapActivity(OneMapActivity oneMapActivity);
}
