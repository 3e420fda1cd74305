/*
 * Builds ExpressNumberRuleRepository instances for dependency injection from a provider of
 * ApiService. The constructor and create() only store the provider. The ApiService is resolved
 * only inside get(), so every get() call resolves it again and returns a separate repository.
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
public final class ExpressNumberRuleRepository_Factory implements Factory<ExpressNumberRuleRepository> {
  private Provider<ApiService> apiServiceProvider;

  public ExpressNumberRuleRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ExpressNumberRuleRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ExpressNumberRuleRepository_Factory(apiServiceProvider);
  }

  @Override
  public ExpressNumberRuleRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Constructs the repository directly from an ApiService that is already available. get() relies
   * on this after resolving its provider.
   */
  public static ExpressNumberRuleRepository newInstance(ApiService apiService) {
    return new ExpressNumberRuleRepository(apiService);
  }
}
