/*
 * Exposes KeyModule.provide as a Dagger factory for the string qualified as a HiltViewModelMap
 * key-set entry. Both get and the static provide return that string after a null check.
 */
package cn.zenmerio.jdwl.module.goodstype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(GoodsTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
