/*
 * Gives DangerGoodsListFragment Hilt field injection and a component-aware context. Either
 * onAttach overload builds the context wrapper once and injects once; getContext and the layout
 * inflater then hand out wrappers, so code and views using them reach the fragment's component.
 */
package cn.zenmerio.jdwl.module.knowledge;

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

public abstract class Hilt_DangerGoodsListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Built on the first attach or getContext call and never replaced, so it keeps the first host's
   * context.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper; decides whether getContext reports null once the host
   * context is gone.
   */
  private boolean contextFixDisabled;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      DangerGoodsListFragment_GeneratedInjector generatedInjector = ((DangerGoodsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      DangerGoodsListFragment temp = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectDangerGoodsListFragment(temp);
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment that has no host context returns null rather than the kept
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views get a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach passes because the wrapper is null; a later attach passes only if the
    // wrapper's activity is this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
