/*
 * Registers CarViewModel with Hilt's view-model support. KeyModule adds the class's fully
 * qualified name to the string set marked HiltViewModelMap.KeySet in the activity-retained
 * component. BindsModule is installed in the view-model component.
 */
package cn.zenmerio.jdwl.module.car;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = CarViewModel.class
)
public final class CarViewModel_HiltModules {
  private CarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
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
      // Hilt's view-model factory looks up requested classes by name in this key set, so the
      // string must match CarViewModel's class name exactly.
      return "cn.zenmerio.jdwl.module.car.CarViewModel";
    }
  }
}
