/*
 * Builds ClientRepository instances from an ApiService provider. get() pulls one ApiService and
 * passes it to newInstance, which calls the constructor directly. create() only wraps a provider
 * and builds nothing until get() is called.
 */
package cn.zenmerio.jdwl.module.client;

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
public final class ClientRepository_Factory implements Factory<ClientRepository> {
  private Provider<ApiService> apiServiceProvider;

  public ClientRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClientRepository get() {
    // A new ClientRepository results from every call, since nothing here caches the instance.
    return newInstance(apiServiceProvider.get());
  }

  public static ClientRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ClientRepository_Factory(apiServiceProvider);
  }

  public static ClientRepository newInstance(ApiService apiService) {
    return new ClientRepository(apiService);
  }
}
