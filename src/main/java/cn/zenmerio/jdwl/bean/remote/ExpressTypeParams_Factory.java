/*
 * Dagger factory supplying ExpressTypeParams. get() delegates to newInstance(), so each request
 * builds a new object. create() returns one shared factory whose holder class is initialized
 * lazily on first use.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressTypeParams_Factory implements Factory<ExpressTypeParams> {
  @Override
  public ExpressTypeParams get() {
    return newInstance();
  }

  public static ExpressTypeParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpressTypeParams newInstance() {
    return new ExpressTypeParams();
  }

  private static final class InstanceHolder {
    private static final ExpressTypeParams_Factory INSTANCE = new ExpressTypeParams_Factory();
  }
}
