package cn.zenmerio.jdwl.module.kjtype;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressTypeRepository_Factory implements Factory<ExpressTypeRepository> {
  private Provider<ApiService> apiServiceProvider;

  @Override
  public ExpressTypeRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Construction path that takes the ApiService directly, without a provider.
   */
  public static ExpressTypeRepository newInstance(ApiService apiService) {
    return new ExpressTypeRepository(apiService);
  }
}
