/*
 * Groups two Hilt modules for ReportViewModel. BindsModule is an empty module in
 * ViewModelComponent. KeyModule, in ActivityRetainedComponent, adds the view model's key to the
 * HiltViewModelMap.KeySet string set.
 */
package cn.zenmerio.jdwl.module.report;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ReportViewModel.class
)
public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // The key spells out the package and class name of ReportViewModel, so moving or renaming
      // that class means updating this string.
      return "cn.zenmerio.jdwl.module.report.ReportViewModel";
    }
  }
}
