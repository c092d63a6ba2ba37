/*
 * Activity base that injects FarmerSalesActivity when its context becomes available: the
 * constructor registers a listener, and that listener calls inject, which asks the component for a
 * FarmerSalesActivityInjector.
 */
package com.pellavio.app.brilelor2.features.farmersales.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.activity.DrawerBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFarmerSalesActivity extends DrawerBaseActivity {

  private boolean injected = false;

  HiltFarmerSalesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips first, so later inject calls do nothing; the cast below needs the runtime
      // object to implement GeneratedComponentManager, which this class does not declare.
      injected = true;
      ((FarmerSalesActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FarmerSalesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
