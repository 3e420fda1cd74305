/*
 * Dagger factory for GoodsTypeParams. get() and newInstance() construct a fresh instance on each
 * call, with no caching. create() returns the one factory held by the nested class.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsTypeParams_Factory implements Factory<GoodsTypeParams> {
  @Override
  public GoodsTypeParams get() {
    return newInstance();
  }

  public static GoodsTypeParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsTypeParams newInstance() {
    return new GoodsTypeParams();
  }

  private static final class InstanceHolder {
    private static final GoodsTypeParams_Factory INSTANCE = new GoodsTypeParams_Factory();
  }
}
