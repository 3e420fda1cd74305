/*
 * Declares the entry point that the activity component uses to inject an
 * ExpressNumberRuleInsertActivity; Hilt_ExpressNumberRuleInsertActivity casts the component to
 * this interface and calls its one method.
 */
package cn.zenmerio.jdwl.module.danhao;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressNumberRuleInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressNumberRuleInsertActivity_GeneratedInjector {
  void injectExpressNumberRuleInsertActivity(
      ExpressNumberRuleInsertActivity expressNumberRuleInsertActivity);
}
