/*
 * Creates a StarAssessViewModel from four dependencies: a SavedStateHandle, an ApiService, a
 * StarAssessRepository and a BlacklistParams. Each comes from its own provider, and all four are
 * stored at construction. get() asks every provider for a value and passes the results to
 * newInstance, so each call yields a new view model. Whether the parts are shared across view
 * models depends on the providers.
 */
package cn.zenmerio.jdwl.module.starassess;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.BlacklistParams;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StarAssessViewModel_Factory implements Factory<StarAssessViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<StarAssessRepository> repositoryProvider;

  private Provider<BlacklistParams> paramsProvider;

  public StarAssessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider, Provider<StarAssessRepository> repositoryProvider,
      Provider<BlacklistParams> paramsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static StarAssessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ApiService> apiServiceProvider,
      Provider<StarAssessRepository> repositoryProvider,
      Provider<BlacklistParams> paramsProvider) {
    return new StarAssessViewModel_Factory(savedStateHandleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public StarAssessViewModel get() {
    // The arguments are read left to right, in the order newInstance takes them. If any provider
    // throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  // Builds the view model directly from values already in hand. Arguments are passed in
  // constructor order with no null checks.
  public static StarAssessViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiService apiService, StarAssessRepository repository, BlacklistParams params) {
    return new StarAssessViewModel(savedStateHandle, apiService, repository, params);
  }
}
