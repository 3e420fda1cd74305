package cn.zenmerio.jdwl.module.aqjc;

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

public abstract class Hilt_AqjcCarFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  private ContextWrapper componentContext;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  private void initComponentContext() {
    // Built only once. Later calls keep the first wrapper even if the base context has changed
    // since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read along with the wrapper so getContext can decide whether to hide a detached base
      // context.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Inject the Fragment when the Fragment is attached to a {@link Context}.
   *
   * This is a no-op after the first call.
   */
  @Override
  protected void inject() {
    // Repeated attaches skip injection, so fields keep the values from the first attach.
    if (!injected) {
      injected = true;
      ((AqjcCarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AqjcCarFragment) UnsafeCasts.<AqjcCarFragment>unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null. Unless the flag disables this check, null is
    // returned instead of the retained wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext() is set before the wrapper is built.
    super.onAttach(context);
    initComponentContext();
    // Inject the Fragment on attach.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapped context, which lets them reach this fragment's component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Handle the Fragment being attached to an Activity.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A Fragment may only be attached again to the same Activity it was first attached to.
    ContextWrapper wrappedContext = componentContext;
    // Attaching to a different activity fails here, because the kept wrapper still points at the
    // first one.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    // Inject the Fragment on attach.
    inject();
  }
}
