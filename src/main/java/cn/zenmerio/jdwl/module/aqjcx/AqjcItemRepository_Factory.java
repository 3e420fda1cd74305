/*
 * A Dagger factory for AqjcItemRepository: create wraps an ApiService provider, get() pulls a
 * service from it and passes it to newInstance, and newInstance calls the repository's constructor
 * with a ready service.
 */
package cn.zenmerio.jdwl.module.aqjcx;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AqjcItemRepository_Factory implements Factory<AqjcItemRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AqjcItemRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AqjcItemRepository get() {
    // No caching here: each call asks the provider again and builds a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static AqjcItemRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AqjcItemRepository_Factory(apiServiceProvider);
  }

  public static AqjcItemRepository newInstance(ApiService apiService) {
    return new AqjcItemRepository(apiService);
  }
}
