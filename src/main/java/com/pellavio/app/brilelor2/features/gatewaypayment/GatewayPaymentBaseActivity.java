/*
 * Wires Hilt injection into the gateway payment activity. The constructor registers a context
 * listener, so inject() runs once the activity's context becomes available. inject() takes the
 * component from the lazily built ActivityComponentManager, casts it to GatewayPaymentInjector and
 * injects this object as a GatewayPaymentActivity. onCreate attaches the saved-state holder when
 * the application carries a component, and onDestroy clears that holder.
 */
package com.pellavio.app.brilelor2.features.gatewaypayment;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GatewayPaymentBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this activity.
   */
  GatewayPaymentBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder is set only when the application implements GeneratedComponentManager; otherwise it
   * stays null, and onDestroy checks for that. An invalid holder gets the default view-model
   * creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: at most one manager is built, and the lock is taken only while the
   * field is still null.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The cast requires the runtime object to be a GatewayPaymentActivity, since the injector
   * accepts only that type.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      GatewayPaymentInjector injector = ((GatewayPaymentInjector) generatedComponent());
      GatewayPaymentActivity activity = ((GatewayPaymentActivity) UnsafeCasts.unsafeCast(this));
      injector.inject(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the activity's creation extras are available.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // Clearing a null holder is skipped, which covers applications without a component.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
