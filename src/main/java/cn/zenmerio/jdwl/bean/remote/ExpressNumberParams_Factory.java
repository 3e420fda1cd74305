/*
 * Dagger factory that creates ExpressNumberParams. get() forwards to newInstance(), returning a
 * new object per call. create() hands out one shared factory, built the first time the holder
 * class is loaded.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressNumberParams_Factory implements Factory<ExpressNumberParams> {
  @Override
  public ExpressNumberParams get() {
    return newInstance();
  }

  public static ExpressNumberParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpressNumberParams newInstance() {
    return new ExpressNumberParams();
  }

  private static final class InstanceHolder {
    private static final ExpressNumberParams_Factory INSTANCE = new ExpressNumberParams_Factory();
  }
}
