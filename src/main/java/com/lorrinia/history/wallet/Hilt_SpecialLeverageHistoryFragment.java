/*
 * Fills a view-binding fragment from a Hilt fragment component when it attaches. Each onAttach
 * overload calls the superclass, then initializeComponentContext to wrap the host context, then
 * fetches the component through componentManager and generatedComponent and casts it to the
 * fragment's injector. The two overloads share componentContext and injected, so the first to run
 * builds the wrapper and injects, and the second only returns early. getContext,
 * onGetLayoutInflater and the default view-model factory all resolve through this fragment.
 */
package com.lorrinia.history.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.extfunctions.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * Base class that wires Hilt injection into SpecialLeverageHistoryFragment. It wraps the
 * fragment context so that lookups resolve through the fragment component, and it injects once on
 * the first attach.
 */
public abstract class Hilt_SpecialLeverageHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Assigned on first use and never cleared in this class, so it survives a detach; whether
     * getContext returns it then depends on disableGetContextFix.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * False until the first wrapper is built, so before any attach a null host context makes
     * getContext return null rather than wrapping null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Only set to true in this class, so a reattached instance is never injected twice.
     */
    private boolean injected = false;

    public Hilt_SpecialLeverageHistoryFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Builds the wrapper only once, so later attaches keep the first wrapper. The fix flag is read
     * from the same host context.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The first call here creates the manager if it does not exist yet; onAttach casts the
        // result to this fragment's injector interface.
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached this returns null, as a plain Fragment would. When the fix is disabled,
        // it returns the wrapper kept from an earlier attach instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached while attached, or while detached with the fix disabled; the first call after
        // attach builds the wrapper, and every later call returns that same object.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the one passed in, so Hilt view models are supported
        // without losing the superclass factory as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for a single attach. This flag limits injection to one
        // pass.
        if (this.injected) {
            return;
        }
        // Set before the injector call, so any re-entry into either onAttach during injection
        // returns early.
        this.injected = true;
        ((SpecialLeverageHistoryFragment_GeneratedInjector) generatedComponent()).injectSpecialLeverageHistoryFragment((SpecialLeverageHistoryFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they can reach
        // fragment-scoped bindings.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        Object lock;
        // Double-checked locking on a volatile field ensures that only one
        // FragmentComponentManager is created, even when callers race.
        if (this.componentManager == null) {
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initializeComponentContext, so the check sees the wrapper from any earlier
        // attach; on the first attach it is null and passes.
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one. This check fails fast instead of injecting with that stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Uses the same flag as the Context overload, so injection runs at most once no matter
        // which overload arrives first.
        this.injected = true;
        ((SpecialLeverageHistoryFragment_GeneratedInjector) generatedComponent()).injectSpecialLeverageHistoryFragment((SpecialLeverageHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
}
