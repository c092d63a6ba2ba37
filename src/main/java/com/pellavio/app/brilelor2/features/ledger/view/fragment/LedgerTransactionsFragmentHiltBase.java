/*
 * Binds LedgerTransactionsFragment, a ToolbarFragment, to a Hilt fragment component held by a
 * FragmentComponentManager that is created on first use. When the fragment attaches, a context
 * wrapper is built once from the host context and the fields are injected once through
 * LedgerTransactionsFragmentInjector. getContext and the cloned layout inflater both expose that
 * wrapped context, and the default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class LedgerTransactionsFragmentHiltBase extends ToolbarFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the first, lock-free null check in componentManager() sees only a
     * completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Set from the host context at the moment the wrapper is built; when it is false, getContext
     * yields null while the fragment is detached.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Lazily creates the {@link FragmentComponentManager} with double-checked locking.
     *
     * @return the component manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The repeated null check under the lock keeps a second racing thread from
                    // overwriting the manager that was already stored.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Creates the component context wrapper on first use.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so the wrapper always wraps the first host context and is
            // never rebuilt.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: a call made before the first attach sees a null host context and a false flag,
        // and returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fails if the fragment is attached again to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This passes when there is no wrapper yet; otherwise the stored wrapper's activity must
        // equal the attaching one, or an exception is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is bound to a context wrapped for this fragment, and views
        // inflated with it receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects the fragment's members only once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set ahead of injection, so whichever onAttach overload runs later skips injecting.
            injected = true;
            ((LedgerTransactionsFragmentInjector) generatedComponent())
                    .injectLedgerTransactionsFragment(((LedgerTransactionsFragment) UnsafeCasts.<LedgerTransactionsFragment>unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
