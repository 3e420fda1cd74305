/*
 * Abstract binding-fragment base that wraps the host context for Hilt and injects its subclass on
 * attach. Both onAttach overloads build the component context wrapper once and then call inject(),
 * which a flag limits to the first call. getContext() hands out that wrapper instead of the raw
 * host context. onGetLayoutInflater moves the inflater onto a wrapper too, so views inflated here
 * see this fragment's component. The Activity overload also rejects a later attach to a different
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

public abstract class Hilt_AnalysisUnusualAreaFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected = false;

  private void createComponentContext() {
    // The wrapper is built only while the field is null, so the first attach fixes which host
    // context this fragment wraps from then on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag stays false until the first attach, because it is read only here.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AnalysisUnusualAreaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFragment((AnalysisUnusualAreaFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is false, so null is
    // returned. After a detach with the flag set, the branch is skipped and the cached wrapper is
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // AndroidX's onAttach(Context) may itself call the Activity overload, so wrapper creation and
    // injection must each be idempotent.
    super.onAttach(context);
    createComponentContext();
    // Injection happens during attach, so the fields are set before onCreate and any later
    // lifecycle callback uses them.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's configuration but swaps its context for a wrapper around
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a first attach the cached wrapper is null and the check passes. On a later attach, the
    // activity behind the cached wrapper must be this same activity, or checkState throws.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
