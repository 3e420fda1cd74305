/*
 * Registers CompanyStarViewModel with Hilt through two modules. An empty binds module is installed
 * in the view model component. A key module in the activity-retained component adds the class name
 * to Hilt's view model key set.
 */
package cn.zenmerio.jdwl.module.companystar;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = CompanyStarViewModel.class
)
public final class CompanyStarViewModel_HiltModules  {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private CompanyStarViewModel_HiltModules() {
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
    public static String provide() {
      // Contributed into the key set, so it has to equal the view model's fully qualified class
      // name. A rename that leaves this string unchanged would stop the key from matching.
      return "cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel";
    }
  }
}
