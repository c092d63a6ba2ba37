/*
 * Base for a bottom-sheet dialog that pulls its dependencies from a Dagger Hilt fragment component
 * through TransactionCreditDetailsInjector. The first attach builds a wrapped context and injects,
 * and the cached wrapper and the flag let later attaches reuse that work. The component comes from
 * a FragmentComponentManager created on first demand in componentManager. That same component
 * backs getContext, layout inflation and the default ViewModel factory. Only a
 * TransactionCreditDetailsFragment can be injected, because inject casts this to that type.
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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_TransactionCreditDetailsFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked first check in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor, so only classes in this package can subclass it.
   */
  Hilt_TransactionCreditDetailsFragment() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag only once, from the same base context the wrapper was built from.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Public and final, so subclasses cannot change how the shared manager is cached, only how it is
   * built through createComponentManager.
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the two onAttach overloads together inject
      // only once. generatedComponent() must return a TransactionCreditDetailsInjector or the cast
      // throws.
      injected = true;
      ((TransactionCreditDetailsInjector) generatedComponent())
          .inject((TransactionCreditDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    // With the flag true, this branch is skipped and the cached wrapper is returned even when the
    // base context is null.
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
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a repeat attach, the stored wrapper's activity must equal the new activity. A different
    // activity fails here, before the wrapper or injection is touched.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * final, so every caller gets the component of the single cached manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
