/*
 * Gives a bottom sheet fragment access to its Hilt component and injects it. On attach,
 * restoreToolbar wraps the base context once, then injectFragment fetches the generated component
 * from the lazily built manager and injects through AddImageFragmentInjector. getContext and the
 * layout inflater hand out component-wrapped contexts, and the default view model factory goes
 * through Hilt. componentContext and disableGetContextFix are set together and kept for the
 * fragment's life.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui;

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

public abstract class AddImageFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Starts false and is set only with the first wrap; while false, getContext returns null
     * whenever the base context is null.
     */
    private boolean disableGetContextFix ;

    AddImageFragmentBase() {}

    @Override
    public Context getContext() {

        if(super.getContext() == null && !disableGetContextFix){
            return null;
        }
        // After the first wrap this does nothing, so later calls return the same wrapper even if
        // the base context is null and the flag is true.
        restoreToolbar();

        return componentContext;
    }

    // Creates the component context wrapper on first use
    private void restoreToolbar() {
        if(componentContext == null){
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call around the inflater, so inflated views get a
        // context tied to this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater ,this)
        );

    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager(){
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // recheck inside the lock stops two threads from each creating a manager.
        if(componentManager==null){
            synchronized (componentManagerLock){
                if(componentManager==null){
                    componentManager= createComponentManager();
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
        restoreToolbar();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if a wrapper already exists for a different activity, so a fragment reattached to
        // a new activity is rejected; a first attach always passes.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        restoreToolbar();
        injectFragment();
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }
    private boolean injected = false;
    // Injects this fragment through its generated component, only once
    protected void injectFragment(){
        // The flag is set before injecting, so a second onAttach or a retry after a throw does
        // nothing. The casts need generatedComponent() to implement AddImageFragmentInjector.
        if(!injected){
            injected = true;
            ((AddImageFragmentInjector) generatedComponent()).injectAddImageFragment((AddImageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
