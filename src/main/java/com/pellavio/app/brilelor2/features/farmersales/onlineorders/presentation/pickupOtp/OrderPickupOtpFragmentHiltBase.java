/*
 * Hilt base for OrderPickupOtpFragment, extending ToolbarFragment. Attaching creates a
 * component-aware ContextWrapper around the host context. It then builds a
 * FragmentComponentManager on demand and injects the fragment once via
 * OrderPickupOtpFragmentInjector. getContext and the inflater expose that wrapper, and ViewModels
 * come from Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp;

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

public abstract class OrderPickupOtpFragmentHiltBase extends ToolbarFragment
      implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by getComponentManager. It is volatile so the double-checked lock hands other
   * threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Remains false until the wrapper is made, so getContext gives null before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  /**
   * Only the first call builds the wrapper and reads the flag. Later calls keep both.
   */
  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marking injected first means the second onAttach overload does not inject again. The
      // instance must be an OrderPickupOtpFragment, or a ClassCastException is thrown.
      injected = true;
      ((OrderPickupOtpFragmentInjector) this.generatedComponent()).inject(UnsafeCasts.<OrderPickupOtpFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the fix is active, a detached fragment returns null. If it is disabled, the wrapper from
    // attach keeps being returned.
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
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive the component context through the cloned inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call also creates the manager via getComponentManager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This runs before initComponentContext so an existing wrapper can be compared. A different
    // activity fails the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
