/*
 * Holds the two modules that register OrganizationStructureViewModel with Hilt's view model
 * support. One is an empty module in the view model component. The other is a key module in the
 * activity-retained component that adds the view model's name to the key set.
 */
package cn.zenmerio.jdwl.module.zzjg;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = OrganizationStructureViewModel.class
)
public final class OrganizationStructureViewModel_HiltModules {
  private OrganizationStructureViewModel_HiltModules() {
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
      // The string equals OrganizationStructureViewModel's fully qualified name, so moving or
      // renaming that class means this string must change too.
      return "cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel";
    }
  }
}
