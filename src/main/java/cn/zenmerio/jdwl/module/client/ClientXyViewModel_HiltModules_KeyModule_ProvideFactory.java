/*
 * Supplies the ClientXyViewModel key string for the HiltViewModelMap.KeySet set. Both get() and
 * the static provide() call KeyModule.provide() and pass the result through a not-null check, so a
 * null from the module fails at once rather than entering the set.
 */
package cn.zenmerio.jdwl.module.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientXyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientXyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClientXyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientXyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
