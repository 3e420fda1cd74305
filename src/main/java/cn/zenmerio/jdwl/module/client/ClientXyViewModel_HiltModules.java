/*
 * Registers ClientXyViewModel with the view-model machinery. KeyModule contributes the class's
 * fully qualified name to the string set marked HiltViewModelMap.KeySet in the activity-retained
 * component. BindsModule is installed in the view-model component and declares no bindings.
 * Private constructors on the outer class and both modules stop them from being instantiated.
 */
package cn.zenmerio.jdwl.module.client;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ClientXyViewModel.class
)
public final class ClientXyViewModel_HiltModules {
  private ClientXyViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.zenmerio.jdwl.module.client.ClientXyViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}
  }
}
