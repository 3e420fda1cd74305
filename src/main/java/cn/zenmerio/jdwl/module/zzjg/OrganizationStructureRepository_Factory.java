/*
 * Creates OrganizationStructureRepository instances for the dependency graph from a provider of
 * the API service, which the constructor and create only store.
 */
package cn.zenmerio.jdwl.module.zzjg;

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
public final class OrganizationStructureRepository_Factory implements Factory<OrganizationStructureRepository> {
  private Provider<ApiService> apiServiceProvider;

  public OrganizationStructureRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static OrganizationStructureRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new OrganizationStructureRepository_Factory(apiServiceProvider);
  }

  @Override
  public OrganizationStructureRepository get() {
    // Builds a new repository on every call and fetches the API service from its provider at that
    // moment.
    return newInstance(apiServiceProvider.get());
  }

  public static OrganizationStructureRepository newInstance(ApiService apiService) {
    // Static path that builds the repository from an API service already in hand, with no provider
    // involved.
    return new OrganizationStructureRepository(apiService);
  }
}
