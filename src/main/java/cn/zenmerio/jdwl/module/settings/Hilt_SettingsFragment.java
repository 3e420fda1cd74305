/*
 * Abstract base fragment that injects a SettingsFragment when it attaches and wraps its context
 * and layout inflater so lookups through them can reach the fragment's component. Both onAttach
 * overloads build the context wrapper once and then call inject(), which a flag limits to one run.
 * getContext() and onGetLayoutInflater() hand out the wrapped forms.
 */
package cn.zenmerio.jdwl.module.settings;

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

public abstract class Hilt_SettingsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built from the first attach context and kept afterwards; null only until the first attach or
   * getContext() call that builds it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once with the wrapper; when true, getContext() returns the wrapper even after the base
   * context has gone null.
   */
  private boolean disableContextFix;

  /**
   * Limits inject() to one run per fragment instance, though both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Accepts the first attach, when the wrapper is still null, and any later attach to the same
    // activity; a different activity fails the state check.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only once, so later attaches reuse this wrapper and the flag read with it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsFragment(((SettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment gets null like a plain fragment; otherwise this
    // falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper bound to this fragment, so views inflated through it
    // see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
