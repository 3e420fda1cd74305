/*
 * Declares the entry point that the activity component uses to inject an
 * ExpressNumberRuleDetailActivity; Hilt_ExpressNumberRuleDetailActivity casts the component to
 * this interface and calls its one method.
 */
package cn.zenmerio.jdwl.module.danhao;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressNumberRuleDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressNumberRuleDetailActivity_GeneratedInjector {
  void injectExpressNumberRuleDetailActivity(
      ExpressNumberRuleDetailActivity expressNumberRuleDetailActivity);
}
