/*
 * Holds two Dagger modules for QuoteViewModel. KeyModule, installed in ActivityRetainedComponent,
 * adds the view model's fully qualified class name to Hilt's view-model key set. BindsModule,
 * installed in ViewModelComponent, declares no bindings.
 */
package cn.zenmerio.jdwl.module.quote;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = QuoteViewModel.class
)
public final class QuoteViewModel_HiltModules {
  /**
   * Private so the outer class is never created; it only groups the nested modules.
   */
  private QuoteViewModel_HiltModules() {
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
      // The string must equal QuoteViewModel's fully qualified name, so moving or renaming that
      // class without updating it leaves the key out of step.
      return "cn.zenmerio.jdwl.module.quote.QuoteViewModel";
    }
  }
}
