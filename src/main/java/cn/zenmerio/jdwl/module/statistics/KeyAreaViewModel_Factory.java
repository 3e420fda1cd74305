/*
 * Builds KeyAreaViewModel instances from a SavedStateHandle provider and a KeyAreaRepository
 * provider. There is no static create here, so callers use the constructor or newInstance
 * directly.
 */
package cn.zenmerio.jdwl.module.statistics;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyAreaViewModel_Factory implements Factory<KeyAreaViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<KeyAreaRepository> repositoryProvider;

  public KeyAreaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KeyAreaRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeyAreaViewModel get() {
    // Each call queries both providers and constructs a new view model; the handle is passed
    // first, the repository second, to match the constructor.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static KeyAreaViewModel newInstance(SavedStateHandle savedStateHandle,
      KeyAreaRepository repository) {
    return new KeyAreaViewModel(savedStateHandle, repository);
  }
}
