/*
 * Base class for MainGaFragment, a plain BaseFragment, that adds field injection and a
 * component-aware context. On attach, the code wraps the host context once in a ContextWrapper and
 * then injects the fragment through injectMainGaFragment on the component returned by
 * generatedComponent(). getContext() hands out that wrapper. onGetLayoutInflater() clones the
 * inflater over a wrapper so inflated views see the same component. The three private fields hold
 * this state from the first attach onward.
 */
package cn.zenmerio.jdwl.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import cn.zenmerio.base.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainGaFragment extends BaseFragment {

  /**
   * Set once, on the first attach. onAttach(Activity) compares the activity inside it with the new
   * one before reusing it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Makes inject() run the component call once, even though both attach paths call it.
   */
  private boolean injected = false;

  private boolean fragmentGetContextFixDisabled;

  private void initContextWrapper() {
    // The wrapper and the flag are created together, only when no wrapper exists yet.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Captured from the same context as the wrapper. getContext() consults it to choose between
      // null and the wrapper after detach.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Inject the Fragment when the Fragment is being used. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainGaFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMainGaFragment(UnsafeCasts.<MainGaFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has a null base context. In that case null is returned unless the flag
    // is set, in which case the existing wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater the base class supplies, so the layout
    // sees the fragment's component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects a second attach to a different activity. The check passes when there is no wrapper
    // yet or when the wrapper's activity is the same one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
