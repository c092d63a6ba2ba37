/*
 * Gives a toolbar fragment Dagger Hilt injection. On attach it wraps the host context in a
 * component context, then injects the fragment once through the component manager's component,
 * cast to DynamicContentFragmentInjector. The component manager is built lazily under a lock and
 * backs generatedComponent(). getContext() and the layout inflater both hand out contexts wrapped
 * by FragmentComponentManager, so lookups made through them reach the fragment's component. The
 * injected flag limits injection to once per instance.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseDynamicContentFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
  // Lazily created manager of this fragment's component.
  private volatile FragmentComponentManager componentManager;

  // Context wrapper created by the component manager for this fragment.
  private ContextWrapper componentContext;

  // Whether the getContext() fix is disabled.
  private boolean disableGetContextFix;

  /**
   * Guards creation of componentManager so that concurrent callers build it only once.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach on the same instance skips injection.
   */
  private boolean injected = false;
  /**
   * Builds the wrapper and reads the fix flag only on the first call; later calls keep both, even
   * after the fragment attaches again.
   */
  private void ensureComponentContext() {
      if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  /**
   * Gets the component manager that manages this components dependency graph.
   *
   * @return an object used to create the component.
   */
  public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
          synchronized (componentManagerLock) {
              // Second check inside the lock, because another thread may have set the manager
              // between the first check and taking the lock; the volatile field makes that write
              // visible.
              if (componentManager == null) {
                  componentManager = createComponentManager();
              }
          }
      }
      return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}. Override this method if a custom implementation is needed.
   *
   * @return an object used to create the component.
   */
  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
      if (!injected) {
          injected = true;
          ((DynamicContentFragmentInjector) generatedComponent()).injectFragment((DynamicContentFragment) UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
    public Context getContext() {
      // With no base context this returns null, unless an earlier ensureComponentContext set
      // disableGetContextFix, in which case it falls through to the wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentContext();
      return componentContext;
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory as its delegate, so view models are
    // created through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views inflated with it
    // carry the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;

        // Fails when this fragment was already wrapped for a different activity, because
        // componentContext is built only once and would still point at the old one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }
}
