/*
 * Builds a StaffViewModel from a SavedStateHandle. get() asks the provider for a handle and hands
 * it to newInstance, so every get() yields a new view model.
 */
package cn.zenmerio.jdwl.module.staff;

import androidx.lifecycle.SavedStateHandle;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StaffViewModel_Factory implements Factory<StaffViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public StaffViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StaffViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static StaffViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StaffViewModel_Factory(savedStateHandleProvider);
  }

  // Lets a caller that already holds a handle build the view model without any provider.
  public static StaffViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StaffViewModel(savedStateHandle);
  }
}
