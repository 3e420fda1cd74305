/*
 * Ties AqjcPersonFragment to its Hilt fragment component. Each onAttach variant builds a
 * ContextWrapper around the host context once, then calls inject, which fills the fields only on
 * its first call. getContext and onGetLayoutInflater hand out wrappers in place of the plain
 * context. The wrapper outlives a detach, so a later attach is checked against the activity it was
 * first built for.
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

import cn.zenmerio.base.base.BaseBindingLazyFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AqjcPersonFragment. It gives the fragment a Hilt-aware context and injects its
 * fields once it is attached.
 */
public abstract class Hilt_AqjcPersonFragment<VB extends ViewBinding> extends BaseBindingLazyFragment<VB> {
    private ContextWrapper componentContext;
    /**
     * Set only when the wrapper is first built; until then it is false, so getContext returns null
     * while the fragment has no base context.
     */
    private boolean contextFixDisabled;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach variants reach here; the flag is set before the component call, so
        // injection runs at most once, even if it fails.
        if (!this.injected) {
            this.injected = true;
            ((AqjcPersonFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AqjcPersonFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater's and is linked
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Example: the fragment is attached to activity A, kept, then attached to B; the wrapper
        // still finds A, so checkState fails instead of injecting into B's component.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
