/*
 * Factory form of KeyModule.provide: both get() and the static provide return the view model key
 * string under the HiltViewModelMap.KeySet qualifier, after checking it is not null.
 */
package cn.zenmerio.jdwl.module.aqjcx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
@ScopeMetadata
public final class AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(AqjcItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
