/*
 * Base class for BusinessFragment that wires it into Hilt's fragment component. Attaching wraps
 * the host context in a component-aware wrapper and injects the fragment, at most once. getContext
 * and onGetLayoutInflater hand out that wrapper, so code and views using the fragment's context
 * reach its component. The Activity form of onAttach rejects a re-attach to a different activity.
 */
package cn.zenmerio.jdwl.module.main;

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

public abstract class Hilt_BusinessFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Created on first need and kept afterwards; no shown code resets it to null.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; it decides whether getContext may return
   * null.
   */
  private boolean contextFixDisabled;

  private boolean injected = false;

  /**
   * The null check makes this idempotent: the wrapper and flag are computed from the first
   * non-wrapped context only.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BusinessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBusinessFragment(UnsafeCasts.<BusinessFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment is detached and the fix is on, rather than handing out the
    // wrapper built for an earlier host; with the fix off, the stored wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Ensures the wrapper exists before injection runs; repeated attaches reach inject() but its
    // flag stops a second injection.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment's wrapper, so views inflated here resolve the fragment's
    // component, not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment re-attached to a new activity has a wrapper tied to the old one, so
    // findActivity differs and checkState throws; a first attach, with a null wrapper, passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
