/*
 * Creates OrganizationStructureViewModel instances from three providers: saved state handle, API
 * service and repository. The constructor and create only keep the providers. Each get call then
 * pulls one value from every provider and hands them to newInstance, so every call yields a new
 * view model.
 */
package cn.zenmerio.jdwl.module.zzjg;

import androidx.lifecycle.SavedStateHandle;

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
public final class OrganizationStructureViewModel_Factory implements Factory<OrganizationStructureViewModel> {
  // The three provider fields are assigned once in the constructor and read on each get.
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<OrganizationStructureRepository> repositoryProvider;

  public OrganizationStructureViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OrganizationStructureRepository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static OrganizationStructureViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<ApiService> apiServiceProvider,
      Provider<OrganizationStructureRepository> repositoryProvider) {
    return new OrganizationStructureViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider);
  }

  @Override
  public OrganizationStructureViewModel get() {
    // Providers are read in the order handle, API service, repository, which is the order the view
    // model constructor takes its arguments.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get());
  }

  public static OrganizationStructureViewModel newInstance(SavedStateHandle handle,
      ApiService apiService, OrganizationStructureRepository repository) {
    // Static path that builds the view model from ready values, without going through providers.
    return new OrganizationStructureViewModel(handle, apiService, repository);
  }
}
