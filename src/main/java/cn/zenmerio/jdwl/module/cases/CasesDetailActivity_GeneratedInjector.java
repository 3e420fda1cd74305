/*
 * Declares the entry point the activity component implements, so CasesDetailActivity's base class
 * can ask it to inject the activity's fields.
 */
package cn.zenmerio.jdwl.module.cases;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CasesDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CasesDetailActivity_GeneratedInjector {
  void injectCasesDetailActivity(CasesDetailActivity casesDetailActivity);
}
