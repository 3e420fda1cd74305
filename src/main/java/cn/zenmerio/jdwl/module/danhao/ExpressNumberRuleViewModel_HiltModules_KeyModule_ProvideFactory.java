/*
 * Supplies the KeySet-qualified string for ExpressNumberRuleViewModel as a Factory<String>. Both
 * get() and the static provide() go through KeyModule.provide() wrapped in
 * checkNotNullFromProvides, which throws if the module returns null. The constant shown is never
 * null.
 */
package cn.zenmerio.jdwl.module.danhao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExpressNumberRuleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
