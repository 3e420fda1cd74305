/*
 * Creates QuoteViewModel instances from four providers. The constructor or create() stores the
 * providers, then get() resolves each one and hands the values to newInstance, which calls the
 * view model's constructor with the arguments in the same order.
 */
package cn.zenmerio.jdwl.module.quote;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.QuoteParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuoteViewModel_Factory implements Factory<QuoteViewModel> {
  /**
   * None of these providers is called until get(), so building the factory creates no
   * dependencies.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<QuoteRepository> repositoryProvider;

  private Provider<QuoteParams> paramsProvider;

  public QuoteViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<QuoteRepository> repositoryProvider,
      Provider<QuoteParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * Static equivalent of the constructor; the parameter order matches it and newInstance.
   */
  public static QuoteViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<QuoteRepository> repositoryProvider,
      Provider<QuoteParams> paramsProvider) {
    return new QuoteViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public QuoteViewModel get() {
    // Resolves the providers left to right on every call and caches nothing, so each get() returns
    // a new view model.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  /**
   * Argument order must match QuoteViewModel's constructor; changing that constructor means
   * updating both this method and get().
   */
  public static QuoteViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      QuoteRepository repository, QuoteParams params) {
    return new QuoteViewModel(handle, apiService, repository, params);
  }
}
