/*
 * Supplies the StaffViewModel key string to the key-set multibinding. Both get() and provide()
 * return the result of KeyModule.provide() after a not-null check.
 */
package cn.zenmerio.jdwl.module.staff;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from KeyModule.provide() fails here with an exception instead of entering the set.
    return Preconditions.checkNotNullFromProvides(StaffViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is created the first time this holder class is loaded.
  private static final class InstanceHolder {
    private static final StaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
