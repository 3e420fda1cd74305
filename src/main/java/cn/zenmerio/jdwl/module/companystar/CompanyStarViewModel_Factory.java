/*
 * Builds CompanyStarViewModel instances from four providers: the saved state handle, ApiService,
 * CompanyStarRepository and CompanyStarListParams. create only stores the providers, while get
 * resolves all four and passes them to newInstance, which calls the constructor.
 */
package cn.zenmerio.jdwl.module.companystar;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.CompanyStarListParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyStarViewModel_Factory implements Factory<CompanyStarViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<CompanyStarRepository> repositoryProvider;

  private Provider<CompanyStarListParams> paramsProvider;

  public CompanyStarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider, Provider<CompanyStarRepository> repositoryProvider,
      Provider<CompanyStarListParams> paramsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * Static entry that wraps the providers without resolving any of them. Construction stays cheap
   * until get is called.
   */
  public static CompanyStarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ApiService> apiServiceProvider,
      Provider<CompanyStarRepository> repositoryProvider,
      Provider<CompanyStarListParams> paramsProvider) {
    return new CompanyStarViewModel_Factory(savedStateHandleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public CompanyStarViewModel get() {
    // Every provider is queried on each call, in constructor order. For example, an unscoped
    // repository binding yields a fresh repository for each view model.
    return newInstance(savedStateHandleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  /**
   * Argument order must match the view model's constructor. The values are passed through
   * unchecked.
   */
  public static CompanyStarViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiService apiService, CompanyStarRepository repository, CompanyStarListParams params) {
    return new CompanyStarViewModel(savedStateHandle, apiService, repository, params);
  }
}
