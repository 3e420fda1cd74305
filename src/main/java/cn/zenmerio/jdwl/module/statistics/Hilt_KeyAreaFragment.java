/*
 * Abstract fragment base that injects a KeyAreaFragment when it attaches and hands out a context
 * wrapped for the fragment's component. Each onAttach overload creates the ContextWrapper on first
 * need and then calls inject(), guarded by the injected flag so injection runs once. getContext()
 * and onGetLayoutInflater() route the host context and inflater through that wrapper. Everything
 * they create therefore resolves against the fragment's component.
 */
package cn.zenmerio.jdwl.module.statistics;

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

public abstract class Hilt_KeyAreaFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built once from the host context at first attach and kept afterwards; onAttach(Activity)
   * compares its activity against the new one.
   */
  private ContextWrapper contextWrapper;

  /**
   * False until the wrapper is created, which keeps getContext() returning null before attach.
   */
  private boolean contextFixDisabled;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are written only on the first call, so a later attach reuses the first host's
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KeyAreaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((KeyAreaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the host context is null, null is returned unless the flag disabled the fix. Then the
    // wrapper from an earlier attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views it inflates see the fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // A kept wrapper must resolve to the same activity as this attach. Otherwise checkState throws
    // with the message below rather than reusing a stale wrapper.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
