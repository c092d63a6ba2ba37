package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base of FarmerOutstandingDetailsFragment, a bottom sheet. It wires in a fragment component and injects
 * it once on the first attach.
 */
public abstract class BaseFarmerOutstandingDetailsFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile so readers outside the lock see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BaseFarmerOutstandingDetailsFragment() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fixed at wrapper creation from the unwrapped context. getContext checks it whenever the
      // base context is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The lock plus second check guarantee a single manager per fragment.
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
    // Set ahead of injection so either onAttach overload injects at most once. generatedComponent()
    // must return a FarmerOutstandingDetailsFragmentInjector.
    if (!injected) {
      injected = true;
      ((FarmerOutstandingDetailsFragmentInjector) generatedComponent())
          .inject((FarmerOutstandingDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    // While detached this yields null, unless the flag is true; then the first wrapper is reused.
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
    // Passes only on a first attach or on a reattach to the same activity.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
