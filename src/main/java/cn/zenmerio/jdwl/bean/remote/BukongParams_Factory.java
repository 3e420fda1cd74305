/*
 * Dagger factory for BukongParams. Every get() returns a newly constructed instance, with no
 * caching or scope.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BukongParams_Factory implements Factory<BukongParams> {
  @Override
  public BukongParams get() {
    return newInstance();
  }

  public static BukongParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BukongParams newInstance() {
    return new BukongParams();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BukongParams_Factory INSTANCE = new BukongParams_Factory();
  }
}
