/*
 * Ties OutstandingDetailDialogFragment, a bottom sheet, to a Hilt fragment component obtained from
 * a FragmentComponentManager created lazily. On attach it builds one context wrapper over the host
 * context and injects the fragment's fields a single time through OutstandingDetailDialogInjector.
 * The wrapper then backs getContext and the cloned layout inflater, and the default ViewModel
 * factory is passed through Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class OutstandingDetailDialogHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() never hands out a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Decided when the wrapper is built; while it is false, getContext gives null for a fragment
     * with no host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    OutstandingDetailDialogHiltBase() {
    }

    /**
     * Lazily creates the {@link FragmentComponentManager} with double-checked locking.
     *
     * @return the component manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The inner check under the lock ensures that only one of several racing
                    // threads creates the manager.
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
            // Skipped once the wrapper exists, so later attaches neither rewrap a new context nor
            // reread the flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before the first onAttach, the host context is null and the flag is false, so
        // null is returned.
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
        // This succeeds on the first attach, when no wrapper is stored, and on a later attach only
        // for the same activity; any other activity makes checkState throw.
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
        // Views inflated through this clone see the fragment's wrapped context, not the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects the fragment's members only once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before calling the injector, so a second onAttach overload finds it true and
            // skips injection.
            injected = true;
            ((OutstandingDetailDialogInjector) generatedComponent())
                    .injectOutstandingDetailDialogFragment(((OutstandingDetailDialogFragment) UnsafeCasts.<OutstandingDetailDialogFragment>unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
