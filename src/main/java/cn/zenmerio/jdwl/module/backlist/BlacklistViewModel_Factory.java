/*
 * Builds BlacklistViewModel objects from four dependencies: a SavedStateHandle, an ApiService, a
 * BlacklistRepository and a BlacklistParams. The constructor and create both store four providers.
 * get pulls one value from each provider and passes them to newInstance, which calls the view
 * model's constructor with the arguments in the same order.
 */
package cn.zenmerio.jdwl.module.backlist;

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
    "KotlinInternalInJava"
})
public final class BlacklistViewModel_Factory implements Factory<BlacklistViewModel> {
  // Supplies the SavedStateHandle tied to the view model being created.
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> serviceProvider;

  // Each get() here goes through the repository's binding, for example
  // BlacklistRepository_Factory, so a new repository may be built per view model.
  private Provider<BlacklistRepository> repositoryProvider;

  private Provider<BlacklistParams> paramsProvider;

  // The parameter order must match newInstance and the BlacklistViewModel constructor. Swapping
  // providers of different types would not compile, but the four fields are set independently.
  public BlacklistViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> serviceProvider, Provider<BlacklistRepository> repositoryProvider,
      Provider<BlacklistParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static BlacklistViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> serviceProvider, Provider<BlacklistRepository> repositoryProvider,
      Provider<BlacklistParams> paramsProvider) {
    return new BlacklistViewModel_Factory(handleProvider, serviceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public BlacklistViewModel get() {
    // Providers are queried in declaration order: handle, service, repository, then params. Each
    // call yields a new view model, so calling it twice gives two instances.
    return newInstance(handleProvider.get(), serviceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  // Lets callers that already hold all four values build a view model without providers.
  public static BlacklistViewModel newInstance(SavedStateHandle handle, ApiService service,
      BlacklistRepository repository, BlacklistParams params) {
    return new BlacklistViewModel(handle, service, repository, params);
  }
}
