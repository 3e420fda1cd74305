/*
 * Holds two Dagger modules for ExpressTypeViewModel. BindsModule is an empty module installed in
 * the view-model component. KeyModule is installed in the activity-retained component and adds the
 * view model's class name to Hilt's view-model key set.
 */
package cn.zenmerio.jdwl.module.kjtype;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ExpressTypeViewModel.class
)
public final class ExpressTypeViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; this class only groups the nested modules.
   */
  private ExpressTypeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the fully qualified name of ExpressTypeViewModel, which is in this
      // package, or the key will not match that class.
      return "cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel";
    }
  }
}
