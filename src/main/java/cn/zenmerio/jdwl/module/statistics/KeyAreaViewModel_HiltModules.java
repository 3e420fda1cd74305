/*
 * Contributes the fully qualified name of KeyAreaViewModel to Hilt's view-model key set. It does
 * this through the activity-retained component. It also pairs that contribution with a bindings
 * module in the view model component that declares no bindings.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = KeyAreaViewModel.class
)
public final class KeyAreaViewModel_HiltModules {
  /**
   * The private constructor means the outer class cannot be instantiated; it only groups the two
   * nested modules.
   */
  private KeyAreaViewModel_HiltModules() {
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
    public static String provideViewModelKey() {
      // This value equals the package plus the simple name of the class given in the
      // OriginatingElement annotation. IntoSet adds it as one element of the shared key set, not
      // as a standalone binding.
      return "cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel";
    }
  }
}
