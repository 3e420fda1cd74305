/*
 * Wraps ReportViewModel_HiltModules.KeyModule.provideKey() as a Dagger Factory<String>, so the
 * component can add the report view model's key to the KeySet set.
 */
package cn.zenmerio.jdwl.module.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return proxyProvideKey();
  }

  public static String proxyProvideKey() {
    // checkNotNullFromProvides throws on a null result; provideKey() returns a constant, so the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(ReportViewModel_HiltModules.KeyModule.provideKey());
  }

  private static final class InstanceHolder {
    private static final ReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
