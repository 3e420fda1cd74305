/*
 * Base fragment for MapFragment that runs Hilt injection and gives the fragment a context wrapper
 * tied to its fragment component. The wrapper is built lazily from the host context on first
 * attach or context request and then reused. Both onAttach overloads build the wrapper and inject
 * once, and getContext and the layout inflater hand out wrappers instead of the raw host context.
 */
package cn.zenmerio.jdwl.module.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.base.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Null until first attach or context request; afterwards kept and returned for the fragment's
   * lifetime.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once together with the wrapper; it decides whether getContext may still return the
   * wrapper while the fragment is detached.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so both values reflect the first host context seen.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads can run for a single attach, so this flag keeps injection to the
    // first call.
    if (!injected) {
      injected = true;
      ((MapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapFragment(UnsafeCasts.<MapFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached with the flag unset gives null; with the flag set the cached wrapper comes back
    // even after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater rather than the context, so views this fragment inflates see the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing context wrapper must belong to the same Activity
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The check runs before the wrapper is built, so the first attach always passes because the
    // wrapper is still null.
    ensureContextWrapper();
    inject();
  }
}
