/*
 * Creates ExpressNumberViewModel objects from four providers: a SavedStateHandle, an ApiService,
 * an ExpressNumberRepository and ExpressNumberParams. The constructor and create() only keep the
 * providers. get() resolves each provider once and hands the values to newInstance(), so every
 * get() call produces a distinct view model.
 */
package cn.zenmerio.jdwl.module.danhao;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.ExpressNumberParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressNumberViewModel_Factory implements Factory<ExpressNumberViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ExpressNumberRepository> repositoryProvider;

  private Provider<ExpressNumberParams> paramsProvider;

  public ExpressNumberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ExpressNumberRepository> repositoryProvider,
      Provider<ExpressNumberParams> paramsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static ExpressNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ExpressNumberRepository> repositoryProvider,
      Provider<ExpressNumberParams> paramsProvider) {
    return new ExpressNumberViewModel_Factory(savedStateHandleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public ExpressNumberViewModel get() {
    // Providers are resolved left to right, in constructor-parameter order. If any provider
    // throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  /**
   * The argument order must match the ExpressNumberViewModel constructor, because values are
   * passed by position from get() and from any direct caller.
   */
  public static ExpressNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiService apiService, ExpressNumberRepository repository, ExpressNumberParams params) {
    return new ExpressNumberViewModel(savedStateHandle, apiService, repository, params);
  }
}
