/*
 * Builds ClientXyViewModel instances from four stored providers: the saved-state handle, the
 * ApiService, a ClientXyRepository and the ClientParams. get() resolves them at call time in
 * constructor-parameter order and passes them to newInstance, which calls the constructor, so each
 * call produces a separate view model.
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
public final class ClientXyViewModel_Factory implements Factory<ClientXyViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ClientXyRepository> repositoryProvider;

  private Provider<ClientParams> paramsProvider;

  public ClientXyViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ClientXyRepository> repositoryProvider,
      Provider<ClientParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ClientXyViewModel get() {
    // The providers are queried left to right, so if one throws, the later ones are never asked
    // and no view model is built.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  public static ClientXyViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      ClientXyRepository repository, ClientParams params) {
    return new ClientXyViewModel(handle, apiService, repository, params);
  }
}
