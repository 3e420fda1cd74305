/*
 * Groups the dependency-injection modules for ExpressNumberViewModel inside a holder class with a
 * private constructor. KeyModule, installed in the activity-retained component, adds the view
 * model's class name to the HiltViewModelMap key set. BindsModule is installed in the view model
 * component.
 */
package cn.zenmerio.jdwl.module.danhao;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ExpressNumberViewModel.class
)
public final class ExpressNumberViewModel_HiltModules {
  private ExpressNumberViewModel_HiltModules() {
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
      // This string has to stay equal to the view model's fully qualified class name. A rename or
      // package move must update it as well.
      return "cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel";
    }
  }
}
