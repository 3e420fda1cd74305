/*
 * Base Application that gets the app-wide Hilt singleton component and injects the App subclass
 * from it at startup. The component manager holds a supplier that builds the Dagger component,
 * passing this application to the context module. generatedComponent() fetches the component
 * through that manager.
 */
package cn.zenmerio.jdwl;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private boolean injectDone = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    // Repeat calls return without injecting again, so App's fields are assigned only once.
    if (!injectDone) {
      injectDone = true;

      ((App_GeneratedInjector) generatedComponent())
      .inject(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate(), so fields such as loginDao are already set for any
    // code that super.onCreate() reaches.
    inject();
    super.onCreate();
  }
}
