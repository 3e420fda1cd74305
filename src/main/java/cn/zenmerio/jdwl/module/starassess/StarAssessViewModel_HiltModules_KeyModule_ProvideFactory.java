/*
 * Supplies the StarAssessViewModel key string to the key-set multibinding. get() delegates to
 * provide(), which checks the result of KeyModule.provide() for null before returning it.
 */
package cn.zenmerio.jdwl.module.starassess;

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
public final class StarAssessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from KeyModule.provide() throws here, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(StarAssessViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared instance, created when this holder class is first loaded.
  private static final class InstanceHolder {
    private static final StarAssessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarAssessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
