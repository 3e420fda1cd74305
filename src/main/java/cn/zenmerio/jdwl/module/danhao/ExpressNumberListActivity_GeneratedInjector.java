/*
 * Declares the entry point that the activity component uses to inject an
 * ExpressNumberListActivity; Hilt_ExpressNumberListActivity casts the component to this interface
 * and calls its one method.
 */
package cn.zenmerio.jdwl.module.danhao;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressNumberListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressNumberListActivity_GeneratedInjector {
  void injectExpressNumberListActivity(ExpressNumberListActivity expressNumberListActivity);
}
