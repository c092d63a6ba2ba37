/*
 * Base class that connects a ToolbarFragment to Hilt for PromotionalMessageSuccessFragment. On
 * attach it wraps the host context around this fragment. It then injects the subclass once,
 * through the component held by a lazily created FragmentComponentManager. That same wrapper is
 * what getContext returns and what the layout inflater is cloned over, so the subclass sees one
 * context throughout. Order matters: wrapping reads super.getContext(), so it can only succeed
 * after super.onAttach has run.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success;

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

public abstract class HiltPromotionalMessageSuccessFragment extends ToolbarFragment
    implements GeneratedComponentManager {

  /**
   * Set once, on the first attach or the first getContext call with a host present, and never
   * cleared afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host in the same step that creates componentContext, and false until that step
   * runs.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile together with componentManagerLock gives double-checked creation, so threads racing
   * into getComponentManager share one manager.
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
      // The flag flips before the component call, so both onAttach overloads and any repeat attach
      // inject only once.
      injected = true;
      ((PromotionalMessageSuccessFragmentInjector) generatedComponent()).inject((PromotionalMessageSuccessFragment) UnsafeCasts.unsafeCast(this));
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
    // Views inflated through the clone receive a wrapper bound to this fragment instead of the
    // plain host context.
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

    // Because componentContext is never reset, a second attach to another activity would keep the
    // old wrapper, so the check fails instead.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
