/*
 * Builds GoodsTypeRepository instances for Dagger. Each get call pulls an ApiService from the held
 * provider and passes it to the repository constructor.
 */
package cn.zenmerio.jdwl.module.goodstype;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsTypeRepository_Factory implements Factory<GoodsTypeRepository> {
  private Provider<ApiService> serviceProvider;

  public GoodsTypeRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GoodsTypeRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new GoodsTypeRepository_Factory(serviceProvider);
  }

  @Override
  public GoodsTypeRepository get() {
    // This creates a new repository on every call and asks the provider again each time, so
    // whether repositories share one ApiService depends on how that provider is scoped.
    return newInstance(serviceProvider.get());
  }

  /**
   * Static path for callers that already hold an ApiService and do not need the provider.
   */
  public static GoodsTypeRepository newInstance(ApiService service) {
    return new GoodsTypeRepository(service);
  }
}
