/*
 * Hilt base for the payment method fragment: it lazily builds a FragmentComponentManager, wraps
 * the fragment's context through Hilt, and injects the fragment once on attach. Each onAttach
 * overload prepares the wrapped context and then calls inject, which casts the result of
 * generatedComponent() to PaymentMethodFragmentInjector and passes itself as a
 * PaymentMethodSdFragment.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PaymentMethodHiltFragment extends ToolbarFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile plus the lock lets getComponentManager use double-checked locking, so only one
     * manager is ever created.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Creates the wrapper only once; the fix-disabled flag is read from the same base context at
     * that moment.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super
                    .getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super
                    .getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Override this method to override the behavior of getComponentManager().
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag keeps this to a single injection even though both onAttach overloads call
     * it; the cast assumes this object really is a PaymentMethodSdFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PaymentMethodFragmentInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.<PaymentMethodSdFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached the base context is null; unless the fix is disabled, null is returned
        // instead of the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super
                        .getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Wraps the context before injecting; a repeated attach repeats neither step.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so inflated views can reach the
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,
                this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Blocks reattaching to a different activity: an existing wrapper must belong to the same
        // activity, otherwise checkState throws with this message.
        Preconditions
                .checkState(componentContext == null || FragmentComponentManager
                                .findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
