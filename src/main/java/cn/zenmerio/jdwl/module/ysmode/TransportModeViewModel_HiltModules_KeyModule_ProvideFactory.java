/*
 * Supplies the TransportModeViewModel key string under the key-set qualifier by delegating to
 * KeyModule.provide.
 */
package cn.zenmerio.jdwl.module.ysmode;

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
public final class TransportModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call returns the same constant string through the static provide.
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; the delegate here
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(TransportModeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder class, so the single shared instance is created only when the holder is first
     * touched.
     */
    private static final TransportModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransportModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
