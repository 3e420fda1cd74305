package cn.zenmerio.jdwl.module.bukong;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = BukongViewModel.class
)
public final class BukongViewModel_HiltModules {
  private BukongViewModel_HiltModules() {
  }

  /**
   * Has no bindings; it only ties the view model to ViewModelComponent.
   */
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

    /**
     * The fully qualified class name is the key that marks BukongViewModel as injectable. If
     * the class is renamed or moved, this string must change with it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.zenmerio.jdwl.module.bukong.BukongViewModel";
    }
  }
}
