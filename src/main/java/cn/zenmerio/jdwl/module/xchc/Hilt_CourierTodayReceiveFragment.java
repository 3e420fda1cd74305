/*
 * Abstract BaseBindingFragment base that wires Hilt field injection into
 * CourierTodayReceiveFragment. Either onAttach overload first builds a Hilt context wrapper around
 * the host context and then calls inject(). inject() asks this fragment's component holder for a
 * CourierTodayReceiveFragment_GeneratedInjector and passes it this fragment, cast to the subclass.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, so lookups and inflated views
 * resolve against the fragment's component.
 */
package cn.zenmerio.jdwl.module.xchc;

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

public abstract class Hilt_CourierTodayReceiveFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so a second onAttach on the same instance skips injection.
   */
  private boolean componentInjected = false;

  // Creates the Hilt context wrapper once, on first attach.
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (componentInjected) {
      return;
    }
    componentInjected = true;
    ((CourierTodayReceiveFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<CourierTodayReceiveFragment>unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Before attach, returns null instead of wrapping a missing host, unless the flag read from
    // the context turned that check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so that views this fragment inflates see its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The stored wrapper is tied to the first activity, so attaching the same instance to a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
