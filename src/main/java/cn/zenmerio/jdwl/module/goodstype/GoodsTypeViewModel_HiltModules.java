/*
 * Holds the two Hilt modules tied to GoodsTypeViewModel. The first is an empty binds module
 * installed in the view model component. The second is a key module, installed in the
 * activity-retained component, that adds the view model's class name to the HiltViewModelMap key
 * set.
 */
package cn.zenmerio.jdwl.module.goodstype;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = GoodsTypeViewModel.class
)
public final class GoodsTypeViewModel_HiltModules {
  private GoodsTypeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor and the absence of members mean this module adds no bindings of its
     * own.
     */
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
      // This matches the package and simple name of GoodsTypeViewModel, so the string and the
      // class must change together.
      return "cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel";
    }
  }
}
