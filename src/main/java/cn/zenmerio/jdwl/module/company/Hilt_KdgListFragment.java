/*
 * Abstract base for KdgListFragment that wires Hilt field injection into the fragment lifecycle on
 * top of BaseBindingFragment. When the fragment attaches, either onAttach overload first builds a
 * component-aware context wrapper and then calls inject. inject asks the fragment's component for
 * KdgListFragment_GeneratedInjector and fills this fragment's fields. getContext and
 * onGetLayoutInflater then hand out that wrapper instead of the plain host context. The wrapper
 * and the injected flag are state shared by all these methods, and each is set only once per
 * instance.
 */
package cn.zenmerio.jdwl.module.company;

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

public abstract class Hilt_KdgListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built lazily from the host context and kept for the fragment's lifetime. It is never cleared,
   * so later attaches reuse this first wrapper.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Never reset, so repeated attach callbacks inject fields only once per instance.
   */
  private boolean injected = false;

  /**
   * Stays false until ensureContextWrapper runs, which is why getContext returns null before the
   * first attach.
   */
  private boolean disableFragmentGetContextFix;

  /**
   * Only the first call does any work. A later call keeps the old wrapper even if the host context
   * has changed, which is what onAttach(Activity) checks for.
   */
  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component is reached through the fragment itself cast to
      // GeneratedComponentManagerHolder, so this must run after attach, once a host exists.
      KdgListFragment_GeneratedInjector injector = ((KdgListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((KdgListFragment) UnsafeCasts.<KdgListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, return null as a detached fragment would, instead
    // of a wrapper around a stale context.
    if (super.getContext() == null && !disableFragmentGetContextFix)  {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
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
    // Views inflated by this fragment get a context tied to it, so injection inside those views
    // resolves from the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must come from the same activity. Attaching to a
    // different activity fails the check below, because the fields were injected from the old one.
    final ContextWrapper wrapperContext = componentContextWrapper;
    final boolean isInjectedContext = wrapperContext == null
        || FragmentComponentManager.findActivity(wrapperContext) == activity;
    Preconditions.checkState(isInjectedContext,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
