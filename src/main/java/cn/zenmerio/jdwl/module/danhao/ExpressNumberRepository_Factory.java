/*
 * Builds ExpressNumberRepository instances for dependency injection from a provider of ApiService.
 * The constructor and create() only store the provider. The provider is asked for an ApiService
 * only when get() runs, so each get() call hands the provider's current result to a new
 * repository.
 */
package cn.zenmerio.jdwl.module.danhao;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressNumberRepository_Factory implements Factory<ExpressNumberRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ExpressNumberRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ExpressNumberRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ExpressNumberRepository_Factory(apiServiceProvider);
  }

  @Override
  public ExpressNumberRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Constructs the repository directly from an ApiService that is already available. get() uses
   * this path after resolving the provider.
   */
  public static ExpressNumberRepository newInstance(ApiService apiService) {
    return new ExpressNumberRepository(apiService);
  }
}
