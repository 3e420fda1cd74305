/*
 * Creates ExpressNumberRuleViewModel objects from four providers: a SavedStateHandle, an
 * ApiService, an ExpressNumberRuleRepository and ExpressNumberRuleParams. create() and the
 * constructor only store the providers. Nothing is resolved until get() runs, which asks each
 * provider once and passes the four values to newInstance(). As a result, every get() call yields
 * its own view model.
 */
package cn.zenmerio.jdwl.module.danhao;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressNumberRuleViewModel_Factory implements Factory<ExpressNumberRuleViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ExpressNumberRuleRepository> repositoryProvider;

  private Provider<ExpressNumberRuleParams> paramsProvider;

  public ExpressNumberRuleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ExpressNumberRuleRepository> repositoryProvider,
      Provider<ExpressNumberRuleParams> paramsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static ExpressNumberRuleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ExpressNumberRuleRepository> repositoryProvider,
      Provider<ExpressNumberRuleParams> paramsProvider) {
    return new ExpressNumberRuleViewModel_Factory(savedStateHandleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public ExpressNumberRuleViewModel get() {
    // Providers are resolved left to right, in the same order as the constructor parameters. If
    // any provider throws, construction stops before the view model exists.
    return newInstance(savedStateHandleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  /**
   * The argument order must match the ExpressNumberRuleViewModel constructor, because both get()
   * and this method pass the values by position.
   */
  public static ExpressNumberRuleViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiService apiService, ExpressNumberRuleRepository repository,
      ExpressNumberRuleParams params) {
    return new ExpressNumberRuleViewModel(savedStateHandle, apiService, repository, params);
  }
}
