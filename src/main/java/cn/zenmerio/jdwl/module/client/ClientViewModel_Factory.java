/*
 * Builds ClientViewModel instances from four providers held since construction: the saved-state
 * handle, the ApiService, a ClientRepository and the ClientParams. get() resolves every provider
 * at call time, in the same order as the constructor's parameters, and hands the values to
 * newInstance, which invokes the constructor. create() is only a static route to this factory's
 * constructor.
 */
package cn.zenmerio.jdwl.module.client;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.ClientParams;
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
public final class ClientViewModel_Factory implements Factory<ClientViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ClientRepository> repositoryProvider;

  private Provider<ClientParams> paramsProvider;

  public ClientViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ClientRepository> repositoryProvider,
      Provider<ClientParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static ClientViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ClientRepository> repositoryProvider,
      Provider<ClientParams> paramsProvider) {
    return new ClientViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public ClientViewModel get() {
    // Providers are asked one after another, left to right, so if one of them throws, the rest are
    // skipped and no view model is constructed.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  // Needs no providers, so code that already holds the four values can build the view model the
  // same way get() does.
  public static ClientViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      ClientRepository repository, ClientParams params) {
    return new ClientViewModel(handle, apiService, repository, params);
  }
}
