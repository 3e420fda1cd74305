/*
 * Builds ClientXyRepository instances. get() pulls an ApiService from the stored provider and
 * passes it to newInstance, which calls the constructor.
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
public final class ClientXyRepository_Factory implements Factory<ClientXyRepository> {
  private Provider<ApiService> apiServiceProvider;

  public ClientXyRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClientXyRepository get() {
    // Nothing is cached, so every call yields a fresh repository holding whatever ApiService the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static ClientXyRepository newInstance(ApiService apiService) {
    return new ClientXyRepository(apiService);
  }
}
