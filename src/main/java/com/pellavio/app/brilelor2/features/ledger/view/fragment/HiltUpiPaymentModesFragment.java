/*
 * Base class that wires a toolbar fragment into Hilt injection and injects the concrete
 * UpiPaymentModesFragment. On attach it wraps the host context, then injects once through the
 * injector interface that generatedComponent() is cast to. getContext, onGetLayoutInflater and the
 * default ViewModel factory expose the same component-aware wrapping. The component manager is
 * shared by all callers and created at most once, under componentManagerLock.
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

public abstract class HiltUpiPaymentModesFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Mirrors a global switch taken from the context at first wrap; when true, getContext keeps
   * returning the stored wrapper even after the base context has gone.
   */
  private boolean disableGetContextFix;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reading the flag only when the wrapper is built means it is false until the first attach
      // or getContext call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                // Calls the overridable hook, so a subclass can return a wrapped manager for child
                // components.
                componentManager = createComponentManager();
            }
        }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}.
   * Override this method if you need to wrap the {@link FragmentComponentManager} to
   * provide it to child Components in the Component tree.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The cast assumes this instance is really an UpiPaymentModesFragment and that the component
      // implements the injector interface; a mismatch surfaces as a ClassCastException here.
      injected = true;
      ((UpiPaymentModesFragmentInjector) generatedComponent()).injectUpiPaymentModesFragment((UpiPaymentModesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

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
    // Order matters: the wrapper must exist before injection asks for the component.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use, so calling this before attach still yields a manager.
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Allowed when there is no wrapper yet or the wrapper's activity is this one; any other case
    // throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
