/*
 * Base class for AnalysisFragment that wires it into Hilt's fragment component. On attach it
 * builds a context wrapper over the host context, so the fragment's component can be reached, and
 * then injects the fragment once. getContext returns that wrapper instead of the raw context. The
 * layout inflater is cloned with a wrapper too, so inflated views see the same component context.
 * The Activity overload of onAttach also checks that a repeat attach comes from the same activity.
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

public abstract class Hilt_AnalysisFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built lazily by ensureComponentContext and never cleared here, so the first host context
   * wrapped stays in use.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded together with the wrapper; while false, getContext returns null whenever the fragment
   * has no host context.
   */
  private boolean contextFixDisabled;

  private boolean injected = false;

  /**
   * Builds the wrapper and reads the flag only while no wrapper exists, so repeat calls keep the
   * first values.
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
      ((AnalysisFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAnalysisFragment(UnsafeCasts.<AnalysisFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, the method returns null even if a wrapper was
    // built earlier; for example, after detach super.getContext() is null, so callers get null,
    // not a stale wrapper.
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
    // The wrapper is set up before injection; inject() is guarded, so a second attach does not
    // inject again.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning rather than reusing the inflater keeps the fragment's wrapper from leaking into the
    // parent's inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; otherwise
    // checkState throws with the given message. A fragment attached for the first time, with a
    // null wrapper, always passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
