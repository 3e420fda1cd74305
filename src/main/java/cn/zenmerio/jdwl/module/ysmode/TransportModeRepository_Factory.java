/*
 * Creates TransportModeRepository instances for the dependency graph from a provider of the API
 * service, which the constructor and create only store.
 */
package cn.zenmerio.jdwl.module.ysmode;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportModeRepository_Factory implements Factory<TransportModeRepository> {
  private Provider<ApiService> apiServiceProvider;

  public TransportModeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TransportModeRepository get() {
    // Builds a new repository on every call and fetches the API service from its provider at that
    // moment.
    return newInstance(apiServiceProvider.get());
  }

  public static TransportModeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TransportModeRepository_Factory(apiServiceProvider);
  }

  // Static path that builds the repository from an API service already in hand, with no provider
  // involved.
  public static TransportModeRepository newInstance(ApiService apiService) {
    return new TransportModeRepository(apiService);
  }
}
