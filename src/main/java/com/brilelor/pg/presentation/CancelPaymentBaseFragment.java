/*
 * Base DialogFragment that connects CancelPaymentDialogFragment to Hilt. Attaching builds a
 * component-aware context wrapper, then injects once through CancelPaymentDialogInjector.
 * getContext and the layout inflater both hand out wrapped contexts, so views can reach the
 * fragment's component. The component manager is created lazily with double-checked locking, like
 * the activities.
 */
package com.brilelor.pg.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CancelPaymentBaseFragment extends
        androidx.fragment.app.DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built on first attach and reused afterwards. It wraps the host context so that lookups reach
     * this fragment's component.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built. When set, getContext still returns the
     * wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;

    CancelPaymentBaseFragment() {
    }

    private void ensureComponentContext() {
        // Creates the wrapper and reads the flag only once. Later attaches reuse both, which is
        // why onAttach(Activity) checks that the host activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix is disabled. In that case it falls through
        // and returns the cached wrapper.
        if(super.getContext() == null && !disableGetContextFix) return null;
        ensureComponentContext();
        return componentContext;
    }

    protected void inject() {
        // Guards against double injection. Androidx Fragment.onAttach(Context) also calls
        // onAttach(Activity), so inject runs twice per attach.
        if (!injected) {
            injected = true;
            ((CancelPaymentDialogInjector) generatedComponent())
                    .inject((CancelPaymentDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, so that the component can be resolved against
        // this fragment's host.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Re-clones the inflater in a wrapper context, so that views inflated by this dialog see
        // the fragment's component.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment already holds a wrapper for a different activity, meaning it was
        // reattached to a new host after being retained.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                            || FragmentComponentManager.findActivity(componentContext)
                            == activity,
                "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }
}
