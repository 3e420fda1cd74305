/*
 * Wires Hilt into PersonWarningFragment's lifecycle. On attach it builds a context wrapper bound
 * to this fragment. It then injects the fragment once, through the component returned by
 * generatedComponent. getContext and the layout inflater both hand out wrapped contexts, so code
 * using them resolves through the fragment's component. The runtime object must be a
 * PersonWarningFragment that implements GeneratedComponentManagerHolder, or the casts in inject
 * fail.
 */
package cn.zenmerio.jdwl.module.warning;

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

public abstract class Hilt_PersonWarningFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * This is built once by ensureContextWrapper and reused after that. It stays null until the
   * first attach or a getContext call made while a base context exists.
   */
  private ContextWrapper contextWrapper;

  /**
   * This is read only when contextWrapper is built, and false until then. When true, getContext
   * keeps returning the old wrapper after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * This guards inject so members are injected at most once per instance, even when both onAttach
   * overloads run.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the fix flag are both derived from the unwrapped base context, read
      // through super to avoid recursing into the overridden getContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns without
      // injecting again.
      injected = true;
      ((PersonWarningFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PersonWarningFragment) UnsafeCasts.<PersonWarningFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the base context is null and the flag is false, for example before the first attach, this
    // returns null rather than wrapping a null context. With the flag true, the previously built
    // wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The order is base attach, then wrapper, then injection, so the wrapper exists by the time
    // injected members run.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper of its own context, so views it inflates get a context
    // tied to this fragment rather than only to the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A non-null wrapper means an earlier attach. That attach must resolve to the same activity,
    // otherwise checkState throws, because the wrapper and the injected members are kept from the
    // first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
