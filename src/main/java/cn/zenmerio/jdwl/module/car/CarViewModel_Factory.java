/*
 * Creates CarViewModel instances from four providers: a SavedStateHandle, the ApiService, a
 * CarRepository and CarParams. The constructor and the static create only store the providers.
 * Nothing is resolved until get runs, which pulls one value from each provider and passes them to
 * newInstance.
 */
package cn.zenmerio.jdwl.module.car;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.CarParams;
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
public final class CarViewModel_Factory implements Factory<CarViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<CarRepository> repositoryProvider;

  private Provider<CarParams> paramsProvider;

  public CarViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<CarRepository> repositoryProvider,
      Provider<CarParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static CarViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<CarRepository> repositoryProvider,
      Provider<CarParams> paramsProvider) {
    return new CarViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public CarViewModel get() {
    // Each call reads all four providers in constructor-argument order and builds a new view
    // model. If the repository provider is backed by CarRepository_Factory, each call also builds
    // a new repository.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  public static CarViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      CarRepository repository, CarParams params) {
    return new CarViewModel(handle, apiService, repository, params);
  }
}
