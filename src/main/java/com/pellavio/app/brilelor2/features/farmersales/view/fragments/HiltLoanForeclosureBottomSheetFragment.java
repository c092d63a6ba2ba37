/*
 * Base class that connects a RoundedBottomSheetFragment to Hilt for
 * LoanForeclosureBottomSheetFragment. When attached, it wraps the host context set by
 * super.onAttach around this fragment. It then calls injectLoanForeclosureBottomSheetFragment on
 * the component's LoanForeclosureBottomSheetFragment_GeneratedInjector, only once. The component
 * is reached through a FragmentComponentManager that is built lazily and guarded for concurrent
 * first access. getContext and the cloned layout inflater both expose the one wrapper.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.RoundedBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLoanForeclosureBottomSheetFragment extends RoundedBottomSheetFragment implements
    GeneratedComponentManager {

  /**
   * Created from super.getContext() once a host exists and retained for the rest of the fragment's
   * life.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from the host when the wrapper is made; before that it is false.
   */
  private boolean disableGetContextFix;

  /**
   * The volatile field and componentManagerLock let concurrent first calls agree on a single
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
        synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
              this.componentManager = createComponentManager();
            }
        }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the component call, so duplicate attach callbacks do not inject a second time.
      injected = true;
      ((LoanForeclosureBottomSheetFragment_GeneratedInjector) generatedComponent()).injectLoanForeclosureBottomSheetFragment((LoanForeclosureBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the fallback for ViewModel creation.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override
  public final Object generatedComponent(){
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    // Since componentContext is never reset, attaching to a second activity would leave the
    // wrapper on the first one, so this check fails instead.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
