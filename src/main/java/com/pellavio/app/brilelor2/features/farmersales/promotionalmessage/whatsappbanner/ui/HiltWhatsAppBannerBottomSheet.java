/*
 * Base class that connects a BottomSheetDialogFragment to Hilt for WhatsAppBannerFragment.
 * Attaching first lets super.onAttach set the host, then wraps that host context around this
 * fragment. It then asks the component from a lazily built FragmentComponentManager to inject the
 * subclass, at most once. getContext and the cloned layout inflater both hand out that one
 * wrapper, and the component manager is created only on first demand.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWhatsAppBannerBottomSheet extends BottomSheetDialogFragment implements
    GeneratedComponentManager {

  /**
   * Created from super.getContext() on first need and kept for the fragment's lifetime, with no
   * reset on detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Double-checked with componentManagerLock so concurrent first calls still build a single
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  HiltWhatsAppBannerBottomSheet() {}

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
      // Marked before the inject call, so whichever onAttach overload runs second finds the work
      // already done.
      injected = true;
      ((WhatsAppBannerFragmentInjector) generatedComponent()).inject((WhatsAppBannerFragment) UnsafeCasts.unsafeCast(this));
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
    // The superclass factory is passed in as the fallback for ViewModel creation.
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

    // A retained instance reattached to a new activity would still hold the first wrapper, so this
    // state check fails rather than continue with it.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
