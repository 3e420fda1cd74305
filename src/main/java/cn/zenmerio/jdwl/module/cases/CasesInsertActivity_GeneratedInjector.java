/*
 * Declares the entry point the activity component implements, so CasesInsertActivity's base class
 * can ask it to inject the activity's fields.
 */
package cn.zenmerio.jdwl.module.cases;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CasesInsertActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CasesInsertActivity_GeneratedInjector {
  void injectCasesInsertActivity(CasesInsertActivity casesInsertActivity);
}
