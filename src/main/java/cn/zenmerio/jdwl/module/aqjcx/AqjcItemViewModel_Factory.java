/*
 * Builds AqjcItemViewModel instances from three providers: a SavedStateHandle, the ApiService and
 * an AqjcItemRepository. create wraps the providers in a new factory, get() pulls one value from
 * each and passes them in that order to newInstance, and newInstance calls the view model's
 * constructor. Nothing is cached, so every get() yields a new view model.
 */
package cn.zenmerio.jdwl.module.aqjcx;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AqjcItemViewModel_Factory implements Factory<AqjcItemViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AqjcItemRepository> repositoryProvider;

  public AqjcItemViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiService> apiServiceProvider, Provider<AqjcItemRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AqjcItemViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ApiService> apiServiceProvider,
      Provider<AqjcItemRepository> repositoryProvider) {
    return new AqjcItemViewModel_Factory(savedStateHandleProvider, apiServiceProvider, repositoryProvider);
  }

  @Override
  public AqjcItemViewModel get() {
    // Providers are asked in parameter order; if the view model's constructor parameters change,
    // this call, newInstance, the constructor of this factory and create all have to change
    // together.
    return newInstance(savedStateHandleProvider.get(), apiServiceProvider.get(), repositoryProvider.get());
  }

  public static AqjcItemViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiService apiService, AqjcItemRepository repository) {
    return new AqjcItemViewModel(savedStateHandle, apiService, repository);
  }
}
