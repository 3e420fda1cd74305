/*
 * Connects WarningListFragment to Hilt during attach. It creates one context wrapper bound to this
 * fragment, then injects the fragment once through the component from generatedComponent.
 * getContext returns that wrapper, and the layout inflater is cloned over a wrapped context, so
 * both resolve through the fragment's component. The casts in inject require the runtime object to
 * be a WarningListFragment implementing GeneratedComponentManagerHolder.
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

import cn.zenmerio.base.base.BaseBindingLazyFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarningListFragment<VB extends ViewBinding> extends BaseBindingLazyFragment<VB> {
  /**
   * This is created lazily by ensureContextWrapper and kept for the fragment's lifetime. It is
   * null before the first attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * This stays false until the wrapper is built, because it is only assigned inside
   * ensureContextWrapper.
   */
  private boolean disableGetContextFix;

  /**
   * This ensures injection happens at most once, even if onAttach(Context) and onAttach(Activity)
   * both call inject.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values use the base context through super, since calling the overridden getContext
      // here would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a nested call to inject during injection is ignored.
      injected = true;
      ((WarningListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WarningListFragment) UnsafeCasts.<WarningListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If there is no base context and no earlier wrapper-build has disabled the fix, this yields
    // null. This covers any call before attach. When the fix is disabled, the stale wrapper is
    // returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base class attaches first, then the wrapper is built, then members are injected, in that
    // order.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a wrapped context makes views inflated by this fragment see the fragment-level
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only if the existing wrapper resolves to the same activity;
    // otherwise checkState throws, because the injected members belong to the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
