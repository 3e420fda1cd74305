/*
 * Declares the entry point that the activity component uses to inject an
 * ExpressNumberRuleListActivity; Hilt_ExpressNumberRuleListActivity casts the component to this
 * interface and calls its one method.
 */
package cn.zenmerio.jdwl.module.danhao;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressNumberRuleListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressNumberRuleListActivity_GeneratedInjector {
  void injectExpressNumberRuleListActivity(
      ExpressNumberRuleListActivity expressNumberRuleListActivity);
}
