/*
 * Supplies the AqjcViewModel key string by calling KeyModule.provide. The qualifier makes the
 * string land in the HiltViewModelMap key set.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AqjcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // This throws if the module method returns null, because a provider method's result may not be
    // null.
    return Preconditions.checkNotNullFromProvides(AqjcViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final AqjcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AqjcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
