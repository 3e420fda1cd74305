/*
 * Dagger factory supplying BlacklistParams. get() delegates to newInstance(), so each request
 * builds a new object with the no-argument constructor. create() returns one shared factory from a
 * holder class, initialized on first use.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlacklistParams_Factory implements Factory<BlacklistParams> {
  @Override
  public BlacklistParams get() {
    return newInstance();
  }

  public static BlacklistParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistParams newInstance() {
    return new BlacklistParams();
  }

  private static final class InstanceHolder {
    private static final BlacklistParams_Factory INSTANCE = new BlacklistParams_Factory();
  }
}
