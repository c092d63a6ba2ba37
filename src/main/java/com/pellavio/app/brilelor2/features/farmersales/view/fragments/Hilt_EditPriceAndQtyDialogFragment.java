/*
 * Base class for a bottom-sheet dialog that gets its dependencies from a Dagger Hilt fragment
 * component. Either onAttach overload wraps the base context, then calls inject. inject casts the
 * component to EditPriceAndQtyDialogFragmentInjector and passes it this instance as an
 * EditPriceAndQtyDialogFragment. The component comes from a FragmentComponentManager made on first
 * use and kept for the life of the instance. Context lookups, layout inflation and the default
 * ViewModel factory all go through that component.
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

public abstract class Hilt_EditPriceAndQtyDialogFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile lets the double-checked lock in componentManager publish the manager without a
   * torn read.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_EditPriceAndQtyDialogFragment() {}

  /**
   * Does nothing once a wrapper exists, so later attaches keep the first context wrapper.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  /**
   * Protected so a subclass can supply a different manager; this version binds one to this
   * fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // injected flips before the injector runs, so the second onAttach overload is a no-op.
    // generatedComponent() must implement EditPriceAndQtyDialogFragmentInjector.
    if (!injected) {
      injected = true;
      ((EditPriceAndQtyDialogFragmentInjector) generatedComponent())
          .inject((EditPriceAndQtyDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    // Returns null while the fragment has no base context and the flag is false.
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
    // super runs first so that the base context exists before the wrapper is built from it.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with the message below when the activity found through the stored wrapper differs from
    // the one now passed.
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
    // super supplies the inflater, and the clone is bound to a component-aware wrapper of it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
