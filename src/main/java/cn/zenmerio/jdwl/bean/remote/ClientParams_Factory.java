/*
 * Dagger factory for ClientParams. Each get() yields a fresh instance through newInstance(), and
 * create() returns one lazily built factory held in a nested class.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientParams_Factory implements Factory<ClientParams> {
  @Override
  public ClientParams get() {
    return newInstance();
  }

  public static ClientParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientParams newInstance() {
    return new ClientParams();
  }

  private static final class InstanceHolder {
    private static final ClientParams_Factory INSTANCE = new ClientParams_Factory();
  }
}
