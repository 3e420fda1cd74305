/*
 * Exposes the key module's view-model key as a Dagger String factory. get calls the static
 * provideViewModelKey, which calls the module method and passes the result through a not-null
 * check before returning it.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // reach callers of get.
    return Preconditions.checkNotNullFromProvides(KeyAreaViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  /**
   * This holds one shared factory instance, created the first time INSTANCE is read, because Java
   * loads the holder class lazily.
   */
  private static final class InstanceHolder {
    private static final KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
