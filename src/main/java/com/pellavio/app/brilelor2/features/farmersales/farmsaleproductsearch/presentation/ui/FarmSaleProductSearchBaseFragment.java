package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Gives the product search fragment its dependencies from a fragment component that is created on
 * demand.
 */
public abstract class FarmSaleProductSearchBaseFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
  // Created lazily on first use.
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of componentManager.
  private final Object componentManagerLock = new Object();

  // The cached Context wrapping the base Context with the component manager.
  private ContextWrapper componentContext;

  // When set, getContext() returns the component context even after the fragment detaches.
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Built once and then reused. The fix flag is read from the same base context at that moment.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the volatile field and the lock make sure only one manager is created
   * even when threads race.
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

  /**
   * Creates the component manager for this fragment.
   *
   * <p>Subclasses may override this method to provide a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment once.
   */
  protected void injectIfNeeded() {
    // The flag is set before injecting, so a second attach through either onAttach overload does
    // not inject again.
    if (!injected) {
      injected = true;
      ((FarmSaleProductSearchInjector) generatedComponent()).injectFragment(
              UnsafeCasts.<FarmerSaleProductSearchFragment>unsafeCast(this));
    }
  }

  /**
   * Returns the component context for this Fragment. This returns {@code null} if the
   * Fragment is not attached, unless the get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this always returns null then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models and falls back to the default factory for any
    // others.
    return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This must come after super.onAttach, because the wrapper is built from super.getContext(),
    // which is null until then.
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that carries this fragment's component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

    /**
     * The framework may call this as well as onAttach(Context). ensureComponentContext and
     * injectIfNeeded do nothing on the second call.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached again to a different activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
