/*
 * Dagger factory that supplies the CompanyStarViewModel key string from KeyModule.provide, under
 * the HiltViewModelMap.KeySet qualifier.
 */
package cn.zenmerio.jdwl.module.companystar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module returns null, so no null key can reach
    // the set.
    return Preconditions.checkNotNullFromProvides(CompanyStarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
