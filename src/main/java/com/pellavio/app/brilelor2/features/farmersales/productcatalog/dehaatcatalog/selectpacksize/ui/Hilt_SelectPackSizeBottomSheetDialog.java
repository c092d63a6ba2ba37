/*
 * Base for SelectPackSizeBottomSheetDialog that connects the bottom sheet to a dependency
 * component. Attaching wraps the host context once and injects fields through the component, which
 * componentManager() builds on first use. getContext and the layout inflater return contexts
 * wrapped around this dialog.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectPackSizeBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs, so before any attach getContext on an
   * unattached dialog returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that sees a non-null manager also sees it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SelectPackSizeBottomSheetDialog() {
  }

  private void initializeComponentContext() {
    // Only the first call wraps; later attaches keep that wrapper and the flag value read at that
    // time.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @SuppressWarnings("DeprecatedMethod")
  public Context getContext() {
    // Before attach, only report a context when the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when the dialog was already attached to a different activity, since the kept wrapper
    // would still point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so if both onAttach overloads run for one attach the fields are
      // injected only once.
      injected = true;
      ((SelectPackSizeBottomSheetDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SelectPackSizeBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone see a context wrapped around this dialog rather than the bare
    // host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
