package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss;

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

/**
 * Base for the sale loss fragment. It wraps the fragment's context with the fragment's component
 * and injects the fragment on attach.
 */
public abstract class SaleLossFragmentBase extends ToolbarFragment implements GeneratedComponentManagerHolder {
    // Context wrapper that carries the fragment's Hilt component
    private ContextWrapper componentContext;

    /**
     * Stays false until the wrapper is first built. It is then set once from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before attach the base context is null. Unless the flag is set, null is returned and no
        // wrapper is built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Only the first call builds anything. Later calls keep the first wrapper and flag even if the
     * base context changes.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call makes a new wrapper around the inflater, so views inflated from it see the
        // component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * volatile so a thread that skips the lock still sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second test under the lock stops two racing threads from each building a
                // manager.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read once so the check sees a single value.
        ContextWrapper componentContext = this.componentContext;
        // Passes only when no wrapper exists yet or the wrapper's activity is this activity.
        // Reattaching to a different activity fails here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectFragment();
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    /**
     * Injects this fragment through its generated component, only once.
     */
    protected void injectFragment() {
        // Both onAttach overloads call this, and the flag makes later calls no-ops. The flag is set
        // before injecting, so an injection that throws is not retried. The casts throw unless
        // generatedComponent() implements SaleLossFragmentInjector and UnsafeCasts.unsafeCast(this)
        // returns a SaleLossFragment.
        if (!injected) {
            injected = true;
            ((SaleLossFragmentInjector) generatedComponent()).injectSaleLossFragment((SaleLossFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
