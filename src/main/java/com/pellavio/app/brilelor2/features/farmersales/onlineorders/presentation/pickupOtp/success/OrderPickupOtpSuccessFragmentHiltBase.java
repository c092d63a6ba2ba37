/*
 * Hilt base for OrderPickupOtpVerificationSuccessFragment on top of ToolbarFragment. When
 * attached, it wraps the host context in a ContextWrapper tied to a lazily built
 * FragmentComponentManager. It then injects the fragment once through the component cast to
 * OrderPickupOtpVerificationSuccessInjector. The wrapper is what getContext and the layout
 * inflater expose. Hilt's fragment factory wraps the default ViewModel factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.success;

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

public abstract class OrderPickupOtpSuccessFragmentHiltBase extends ToolbarFragment
      implements GeneratedComponentManager<Object> {
  /**
   * Filled on first use by getComponentManager. volatile makes the double-checked lock publish a
   * complete manager across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Holds false until the wrapper exists, so getContext returns null before any attach.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  /**
   * The wrapper and flag are set once. Later calls reuse them.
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
      // Setting the flag first keeps the two onAttach overloads from injecting twice. The instance
      // must be an OrderPickupOtpVerificationSuccessFragment, or ClassCastException follows.
      injected = true;
      ((OrderPickupOtpVerificationSuccessInjector) this.generatedComponent()).inject(UnsafeCasts.<OrderPickupOtpVerificationSuccessFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fix applies, a detached fragment yields null. When disabled, the wrapper from
    // attach is returned even after detach.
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
    // The cloned inflater gives inflated views the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, so the first call builds the manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Must precede initComponentContext. When a wrapper is already set, an attach to another
    // activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
