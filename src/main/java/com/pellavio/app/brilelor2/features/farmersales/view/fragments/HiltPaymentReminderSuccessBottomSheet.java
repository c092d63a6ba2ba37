/*
 * Connects a PaymentReminderSuccessBottomSheet, a BottomSheetDialogFragment, to its dependency
 * component. Attach wraps the host context, takes the component from a lazily created
 * FragmentComponentManager, casts it to PaymentReminderSuccessInjector and injects this instance
 * once. getContext and the inflater use the wrapped context, and the ViewModel factory goes
 * through DefaultViewModelFactories.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltPaymentReminderSuccessBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltPaymentReminderSuccessBottomSheet() {
    }

    /**
     * The null check makes the first call decide both the wrapper and the disable flag for good.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Builds the manager only when it is still null after taking the lock; later calls just return
     * it.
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


    /**
     * Injected is marked first, so when both onAttach overloads run, only the first one injects.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((PaymentReminderSuccessInjector) this.generatedComponent())
                    .inject((PaymentReminderSuccessBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }


    /**
     * Example: called before any attach, super.getContext() is null and the flag is false, so this
     * returns null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Throws when a wrapper from an earlier attach belongs to a different activity than this one.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        injectFragment();
    }
}
