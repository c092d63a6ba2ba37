/*
 * Wires dependency injection into activity start-up: the constructor registers a context-available
 * listener, and once a context exists the listener calls inject, which asks the generated Hilt
 * component to fill this object as a BankDetailsActivity.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class BankDetailsInjectActivity extends BaseActivity {
  private boolean injected = false;

  BankDetailsInjectActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BankDetailsInjectActivity.this.inject();
      }
    });
  }



  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so any repeat call to inject returns at once.
      injected = true;
      ((BankDetailsInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectBankDetails((BankDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
