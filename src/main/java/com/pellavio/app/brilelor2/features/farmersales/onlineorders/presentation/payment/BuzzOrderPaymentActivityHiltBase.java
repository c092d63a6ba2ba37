/*
 * Injects a BuzzOrderPaymentActivity through BuzzOrderPaymentInjector. A listener registered at
 * construction calls the injection hook when the activity's context becomes available. The
 * injected flag limits injection to once per instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.features.paymentgateway.PrePaymentActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BuzzOrderPaymentActivityHiltBase extends PrePaymentActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  BuzzOrderPaymentActivityHiltBase() {
    super();
    _registerInjectionListener();
  }

  @Override
  protected void injectWebViewActivity() {
    if (!injected) {
      // The instance must implement GeneratedComponentManager, which this class does not declare
      // itself. Otherwise the cast throws.
      injected = true;
      ((BuzzOrderPaymentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<BuzzOrderPaymentActivity>unsafeCast(this));
    }
  }

  private void _registerInjectionListener() {
    // Registering in the constructor places the listener before the context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BuzzOrderPaymentActivityHiltBase.this.injectWebViewActivity();
      }
    });
  }
}
