/*
 * Base class that wires Hilt injection into the warning-area analysis fragment on top of
 * BaseBindingFragment. Both onAttach overloads first build a component-aware ContextWrapper around
 * the host context and then call inject, which looks up this fragment's component and fills its
 * fields at most once. Both getContext and onGetLayoutInflater hand out wrappers instead of the
 * raw host context, so lookups and inflated views resolve through the fragment's component. The
 * wrapper is built once and kept, so onAttach(Activity) checks that a later attach brings the same
 * activity.
 */
package cn.zenmerio.jdwl.module.analysis;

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

public abstract class Hilt_AnalysisWarningAreaFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Null until the first attach or getContext call, then kept for the fragment's lifetime and
   * reused by every later call.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Read from the host context at the same moment the wrapper is built; while false, getContext
   * reports null once the host context is gone.
   */
  private boolean contextFixDisabled;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members once through its Hilt component.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AnalysisWarningAreaFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectFragment(UnsafeCasts.<AnalysisWarningAreaFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless the flag disables this, return null rather
    // than the kept wrapper that points at the old host.
    if (super.getContext() == null && !contextFixDisabled) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapper makes views inflated for this fragment see its component
    // rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Because the wrapper is never rebuilt, attaching again to a different activity would leave it
    // pointing at the old one, so the state check throws instead.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }
}
