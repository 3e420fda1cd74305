/*
 * Groups the two Hilt modules that register AqjcViewModel. One adds its class-name key to the set
 * of known view model keys in the activity-retained component. The other binds the instance into
 * the view model map under the same string key.
 */
package cn.zenmerio.jdwl.module.aqjc;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AqjcViewModel.class
)
public final class AqjcViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only nests the
   * modules.
   */
  private AqjcViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds below, because the key set and the map entry are
      // matched by this string.
      return "cn.zenmerio.jdwl.module.aqjc.AqjcViewModel";
    }
  }

  /**
   * Installed in the view model component; it binds AqjcViewModel into the view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.zenmerio.jdwl.module.aqjc.AqjcViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AqjcViewModel vm);
  }
}
