/*
 * Base class for MainFragment that gives a view-binding fragment field injection and a context
 * tied to its Hilt component. Either onAttach overload builds one ContextWrapper around the host
 * context and then calls inject(). inject() looks up the fragment's component through
 * generatedComponent() and passes the fragment to injectMainFragment. getContext() returns that
 * wrapper, and onGetLayoutInflater() wraps the inflater the same way, so views and lookups resolve
 * against the component. The wrapper, the injected flag and the fix flag are set on the first
 * attach and kept from then on.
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

public abstract class Hilt_MainFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

  /**
   * Built lazily on the first attach and never cleared, so a later attach reuses it.
   * onAttach(Activity) checks that it still wraps the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject(), and this flag limits the component call to the first of
   * them.
   */
  private boolean injected = false;

  private boolean fragmentGetContextFixDisabled;

  private void initContextWrapper() {
    // The null check keeps the first wrapper and the flag read alongside it. Later calls, from
    // getContext() or a second onAttach, change nothing.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Read from the same host context in the same step as the wrapper. getContext() uses it to
      // decide what to return once the fragment is detached.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Inject the Fragment when the Fragment is being used. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null, meaning the fragment is detached, null is returned instead of
    // the old wrapper. If the flag is set, the code goes on and returns the wrapper.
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
    // The inflater is cloned over a wrapper around itself, so views this fragment inflates see the
    // fragment's component rather than the bare activity.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Stops with an exception when an earlier attach wrapped a different activity. For example, a
    // fragment instance kept alive and attached to a new activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
