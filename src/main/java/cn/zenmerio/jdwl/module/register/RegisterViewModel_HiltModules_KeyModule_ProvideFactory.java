/*
 * Supplies the view model key string from RegisterViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<String>. The component can then add it to the HiltViewModelMap.KeySet set like
 * any other binding.
 */
package cn.zenmerio.jdwl.module.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return proxyProvideKey();
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
   * never reaches the key set.
   */
  public static String proxyProvideKey() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
