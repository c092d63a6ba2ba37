/*
 * Connects the searched product list fragment to Hilt dependency injection. On attach it builds a
 * wrapped context once. The fragment component, created lazily by componentManager under a lock,
 * then injects the concrete SearchedProductListFragment through
 * SearchedProductListFragmentInjector. getContext, the layout inflater and the default ViewModel
 * factory return wrappers tied to this fragment, so views and view models share that component.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSearchedProductListFragmentBase extends ToolbarFragment implements GeneratedComponentManagerHolder {

    /**
     * A private lock object, so no outside code can hold the monitor that guards creation of the
     * component manager.
     */
    private final Object componentManagerLock;
    /**
     * volatile lets the unlocked null check in componentManager see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built once by ensureComponentContext and reused afterwards. onAttach(Activity) also checks
     * it against the new host activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Set before injection, so later attach callbacks or nested calls skip injecting again.
     */
    private boolean injected = false;

    public HiltSearchedProductListFragmentBase() {
        componentManagerLock = new Object();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: most calls read the volatile field without locking. The inner check
     * under the lock keeps racing first callers from creating two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SearchedProductListFragmentInjector) generatedComponent())
                    .injectSearchedProductListFragment((SearchedProductListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, disableGetContextFix is false, so an unattached fragment returns null
        // here instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Cloning the inflater with a wrapper lets views inflated for this fragment reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper cached from an earlier attach must belong to the same activity, otherwise the
        // state check fails. The cached context and injected fields would still refer to the old
        // host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        ensureComponentContext();
        // When both onAttach overloads run, the cached context and the injected flag turn this
        // second call into a no-op.
        injectIfNeeded();
    }
}
