/*
 * Base class for WorkLicenseFragment, a lazy view-binding fragment, that provides field injection
 * and a context bound to its Hilt component. When the fragment attaches, initContextWrapper()
 * wraps the host context once and inject() has the component from generatedComponent() fill the
 * fragment through injectWorkLicenseFragment. The same wrapper is returned by getContext(). The
 * layout inflater is cloned over its own wrapper so inflated views see the component too. The
 * wrapper and both flags persist from the first attach for the life of the instance.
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

import cn.zenmerio.base.base.BaseBindingLazyFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WorkLicenseFragment<VB extends ViewBinding> extends BaseBindingLazyFragment<VB> {

  /**
   * Created on the first attach and then reused. onAttach(Activity) checks it against the activity
   * being attached.
   */
  private ContextWrapper contextWrapper;

  /**
   * Prevents a second injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  private boolean fragmentGetContextFixDisabled;

  private void initContextWrapper() {
    // Does nothing when a wrapper exists, so the wrapper and the fix flag keep the values from the
    // first attach.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Read from the host context together with the wrapper. getContext() checks it when the base
      // context is gone.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Inject the Fragment when the Fragment is being used. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WorkLicenseFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectWorkLicenseFragment(UnsafeCasts.<WorkLicenseFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and null is returned unless the flag is set. With the
    // flag set, the previously built wrapper is returned.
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
    // The clone is taken over a wrapper around the base inflater, so every view this fragment
    // inflates resolves against its component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if this instance was earlier attached to another activity. The check passes on a
    // first attach, when no wrapper exists yet, and on a re-attach to the same activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
