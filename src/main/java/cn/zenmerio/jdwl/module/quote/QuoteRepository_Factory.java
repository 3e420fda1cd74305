/*
 * Builds QuoteRepository objects for Dagger: get() takes an ApiService from the stored provider
 * and passes it to newInstance, which calls the repository's constructor.
 */
package cn.zenmerio.jdwl.module.quote;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuoteRepository_Factory implements Factory<QuoteRepository> {
  private Provider<ApiService> apiServiceProvider;

  public QuoteRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static QuoteRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new QuoteRepository_Factory(apiServiceProvider);
  }

  @Override
  public QuoteRepository get() {
    // Each call constructs a new repository; this factory keeps no cached instance.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static, so a repository can be built directly from an ApiService without a provider.
   */
  public static QuoteRepository newInstance(ApiService apiService) {
    return new QuoteRepository(apiService);
  }
}
