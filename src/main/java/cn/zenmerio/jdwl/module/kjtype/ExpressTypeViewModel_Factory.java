/*
 * Creates ExpressTypeViewModel objects from four providers: a SavedStateHandle, the ApiService, an
 * ExpressTypeRepository and ExpressTypeParams. The constructor stores the providers, and get()
 * resolves each one once and passes the results to newInstance. The static create and newInstance
 * do the same two steps for callers that build the factory or the view model themselves.
 */
package cn.zenmerio.jdwl.module.kjtype;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.ExpressTypeParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressTypeViewModel_Factory implements Factory<ExpressTypeViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * A repository taken from this provider sits next to the raw ApiService, so the view model
   * receives both.
   */
  private Provider<ExpressTypeRepository> repositoryProvider;

  private Provider<ExpressTypeParams> paramsProvider;

  public ExpressTypeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ExpressTypeRepository> repositoryProvider,
      Provider<ExpressTypeParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ExpressTypeViewModel get() {
    // Providers are read in constructor order, from handle to params. Because newInstance always
    // calls the constructor, each get() returns a new view model.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  public static ExpressTypeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ExpressTypeRepository> repositoryProvider,
      Provider<ExpressTypeParams> paramsProvider) {
    return new ExpressTypeViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  /**
   * The parameter order must match ExpressTypeViewModel's constructor: handle, apiService,
   * repository, params.
   */
  public static ExpressTypeViewModel newInstance(SavedStateHandle handle,
      ApiService apiService, ExpressTypeRepository repository, ExpressTypeParams params) {
    return new ExpressTypeViewModel(handle, apiService, repository, params);
  }
}
