/*
 * Routes this fragment's context and inflated views through wrappers tied to the fragment, and
 * injects the SmsjListFragment's fields once on attach. Both onAttach overloads build the context
 * wrapper lazily and call inject(), and the flags make any second run a no-op. getContext()
 * returns the wrapper rather than the host context, and the inflater is cloned onto a second
 * wrapper of its own.
 */
package cn.zenmerio.jdwl.module.smsj;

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

public abstract class Hilt_SmsjListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built on the first attach or non-null getContext() call and never cleared, so it outlives a
   * detach.
   */
  private ContextWrapper contextWrapper;

  private boolean componentInjected = false;

  /**
   * Read from the host context when the wrapper is built. Until then it is false, which makes
   * getContext() before attach return null.
   */
  private boolean contextFixDisabled;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((SmsjListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListFragment(UnsafeCasts.<SmsjListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super context is null and the flag is still false, so null is
    // returned. After a detach with the fix flag true, the earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Runs super first so super.getContext() is non-null when the wrapper is created from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a wrapper, so views inflated here see a
    // context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if a wrapper already exists for a different activity, meaning the same fragment
    // instance was attached to a new host. A repeat attach to the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
