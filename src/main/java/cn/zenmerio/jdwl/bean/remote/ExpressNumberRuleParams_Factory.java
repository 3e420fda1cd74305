/*
 * Dagger factory for ExpressNumberRuleParams. Every get() goes through newInstance() and the
 * no-argument constructor, so each injection receives its own object. create() returns the same
 * factory each time, stored in a holder class that is initialized only on first use.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressNumberRuleParams_Factory implements Factory<ExpressNumberRuleParams> {
  @Override
  public ExpressNumberRuleParams get() {
    return newInstance();
  }

  public static ExpressNumberRuleParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpressNumberRuleParams newInstance() {
    return new ExpressNumberRuleParams();
  }

  private static final class InstanceHolder {
    private static final ExpressNumberRuleParams_Factory INSTANCE = new ExpressNumberRuleParams_Factory();
  }
}
