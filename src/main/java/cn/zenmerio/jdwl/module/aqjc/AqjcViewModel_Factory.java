/*
 * Constructs AqjcViewModel objects, taking the SavedStateHandle they need from a provider supplied
 * at construction or through create.
 */
package cn.zenmerio.jdwl.module.aqjc;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AqjcViewModel_Factory implements Factory<AqjcViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public AqjcViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static AqjcViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AqjcViewModel_Factory(savedStateHandleProvider);
  }

  @Override
  public AqjcViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Builds the view model directly from a handle already obtained, without going through the
   * provider.
   */
  public static AqjcViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AqjcViewModel(savedStateHandle);
  }
}
