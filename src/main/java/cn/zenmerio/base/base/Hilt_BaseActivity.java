/*
 * Base AppCompatActivity that ties Hilt injection to the activity lifecycle: the constructor
 * registers a listener that runs inject() once a context is available, and inject() looks up the
 * activity component through a lazily created ActivityComponentManager and injects this object as
 * a BaseActivity. An injected flag turns later inject() calls into no-ops, and the default
 * ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package cn.zenmerio.base.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so the unlocked read in the double-checked
   * pattern sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
  }

  protected void inject() {
      if (!injected) {
          // Set before injecting so any later call, from the listener or directly, does nothing.
          injected = true;
          ((BaseActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BaseActivity>unsafeCast(this));
      }
  }
}
