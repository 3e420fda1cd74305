/*
 * Builds RegisterViewModel instances. On each get call it fetches a SavedStateHandle from its
 * provider and passes it through newInstance to the view model's constructor.
 */
package cn.zenmerio.jdwl.module.register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegisterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each get call constructs a new view model, even if the provider hands back the same handle.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Because this method is static, code that already holds a SavedStateHandle can build the view
   * model without a provider.
   */
  public static RegisterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RegisterViewModel(savedStateHandle);
  }
}
