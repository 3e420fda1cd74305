/*
 * Supplies BukongViewModel's key string as a Factory<String>: get and the static provide both
 * return the value of KeyModule.provide, and checkNotNullFromProvides fails if that value is null.
 */
package cn.zenmerio.jdwl.module.bukong;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BukongViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BukongViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single instance is created when this holder class is first loaded.
  private static final class InstanceHolder {
    private static final BukongViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BukongViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
