/*
 * Exposes KeyModule's view-model key as a Dagger factory. Both get and the static provide return
 * the same class-name string after a not-null check.
 */
package cn.zenmerio.jdwl.module.car;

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
public final class CarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // which a constant string cannot do.
    return Preconditions.checkNotNullFromProvides(CarViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory instance, created when the holder class is first accessed.
  private static final class InstanceHolder {
    private static final CarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
