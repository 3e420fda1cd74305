/*
 * Registers AqjcItemViewModel with Hilt's view model lookup: KeyModule adds the class's fully
 * qualified name to the key set in the activity-retained component, and BindsModule is a module
 * with no bindings installed in the view model component.
 */
package cn.zenmerio.jdwl.module.aqjcx;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = AqjcItemViewModel.class
)
public final class AqjcItemViewModel_HiltModules {
  private AqjcItemViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches AqjcItemViewModel's fully qualified name and must be kept equal to it
      // if the class is moved or renamed.
      return "cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
