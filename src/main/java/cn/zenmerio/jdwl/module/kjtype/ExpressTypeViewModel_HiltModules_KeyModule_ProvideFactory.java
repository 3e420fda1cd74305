/*
 * Supplies the view-model key string from KeyModule.provide. get() delegates to the static
 * provide, which rejects a null result before returning it.
 */
package cn.zenmerio.jdwl.module.kjtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here the module returns a
    // constant, so the string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ExpressTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
