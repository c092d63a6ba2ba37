/*
 * Adds Hilt injection to ESignPendingBottomSheetFragment. On attach, the fragment wraps its host
 * context in a component context and then injects itself once through a fragment component, which
 * componentManager creates lazily under a lock. getContext and onGetLayoutInflater expose that
 * wrapper so lookups and inflated views see the fragment's component, and
 * getDefaultViewModelProviderFactory routes through Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.RoundedBottomSheetFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ESignPendingBottomSheetFragmentBase extends RoundedBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. initComponentContext builds it once, and getContext returns
     * it afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * The field is volatile so a thread that reads a non-null manager also sees it fully
     * constructed. It pairs with the double check in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is first built. When true, getContext skips its
     * null check and keeps returning the stored wrapper.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        // This runs only once, so later calls keep the first wrapper and flag even if the host
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Only the first caller builds the manager. The second null check inside the lock
            // stops a thread that was waiting from replacing a manager that another thread has
            // already set.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager. Because of the locking in
     * componentManager, it runs at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a later onAttach skips injection even if the
            // first attempt threw.
            this.injected = true;
            ((ESignPendingBottomSheetFragmentInjector) generatedComponent()).inject((ESignPendingBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While the fix is active, a detached fragment reports no context instead of handing out
        // its stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState throws. This rejects a retained fragment being reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component wrapper, so views inflated by this fragment get
        // a context tied to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
