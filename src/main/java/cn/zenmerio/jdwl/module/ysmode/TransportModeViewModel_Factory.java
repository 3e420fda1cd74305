/*
 * Creates TransportModeViewModel instances from four providers: saved state handle, API service,
 * repository and transport mode parameters. The constructor and create only keep the providers.
 * Each get call then pulls one value from every provider and hands them to newInstance, so every
 * call yields a new view model.
 */
package cn.zenmerio.jdwl.module.ysmode;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.TransportModeParams;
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
public final class TransportModeViewModel_Factory implements Factory<TransportModeViewModel> {
  // The four provider fields are assigned once in the constructor and read on each get.
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<TransportModeRepository> repositoryProvider;

  private Provider<TransportModeParams> paramsProvider;

  public TransportModeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<TransportModeRepository> repositoryProvider,
      Provider<TransportModeParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static TransportModeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<TransportModeRepository> repositoryProvider,
      Provider<TransportModeParams> paramsProvider) {
    return new TransportModeViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public TransportModeViewModel get() {
    // Providers are read in the order handle, API service, repository, params, which is the order
    // the view model constructor takes its arguments. A new repository or params object arrives
    // only if that provider hands out a new one.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  public static TransportModeViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      TransportModeRepository repository, TransportModeParams params) {
    // Static path that builds the view model from ready values, without going through providers.
    return new TransportModeViewModel(handle, apiService, repository, params);
  }
}
