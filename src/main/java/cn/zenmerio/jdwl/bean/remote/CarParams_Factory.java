/*
 * Dagger factory that produces CarParams. get() and newInstance() both call the no-argument
 * constructor, so no two calls share an object. create() returns the single factory kept in the
 * holder.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarParams_Factory implements Factory<CarParams> {
  @Override
  public CarParams get() {
    return newInstance();
  }

  public static CarParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarParams newInstance() {
    return new CarParams();
  }

  private static final class InstanceHolder {
    private static final CarParams_Factory INSTANCE = new CarParams_Factory();
  }
}
