/*
 * Dagger factory that builds TransportModeParams. get() forwards to newInstance(), which uses the
 * no-argument constructor, so every request gets a distinct object. create() returns the single
 * factory stored in the holder class.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportModeParams_Factory implements Factory<TransportModeParams> {
  @Override
  public TransportModeParams get() {
    return newInstance();
  }

  public static TransportModeParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportModeParams newInstance() {
    return new TransportModeParams();
  }

  private static final class InstanceHolder {
    private static final TransportModeParams_Factory INSTANCE = new TransportModeParams_Factory();
  }
}
