/*
 * Gives the fragment a context wrapper for its Hilt component and injects its fields on first
 * attach. Each onAttach overload creates the wrapper through ensureContextWrapper and then calls
 * inject, which a flag restricts to one run. getContext and the cloned inflater hand out wrappers
 * instead of the raw host context.
 */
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

/**
 * Base for AqjcListFragment. It wraps the context for Hilt and injects the fragment's fields
 * on attach.
 */
public abstract class Hilt_AqjcListFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    private ContextWrapper componentContext;
    /**
     * Read alongside the wrapper's creation. When true, getContext keeps returning the cached
     * wrapper even after super.getContext() is null.
     */
    private boolean contextFixDisabled;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // cn.zenmerio.base.base.BaseBindingFragment
    protected void inject() {
        // Both onAttach overloads can run during one attach, so the flag turns every later call
        // into a no-op.
        if (!this.injected) {
            this.injected = true;
            ((AqjcListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AqjcListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Until the wrapper is built the flag is false, so before attach this yields null,
        // matching a plain fragment.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available when the wrapper is
        // built from it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from a previous attach must belong to the same activity. If the activity
        // differs, checkState fails instead of the stale wrapper being reused.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
