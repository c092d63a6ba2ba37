/*
 * Creates the app's Dagger component and injects the application into it at startup.
 * generatedComponent() asks the ApplicationComponentManager, whose supplier builds
 * DaggerAppComponent with an ApplicationContextModule wrapping this application; inject() casts
 * that component and hands it this object.
 */
package com.pellavio.app.brilelor2;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Brilelor2BaseApplication extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Brilelor2BaseApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * The cast fails with ClassCastException unless the component implements Brilelor2Injector and
   * this object is a Brilelor2.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or nested call does nothing, and an inject call that
      // throws is not retried.
      injected = true;
      ((Brilelor2Injector) generatedComponent()).inject(
      ((Brilelor2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate() so fields are set first.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
