/*
 * Runs Hilt field injection for BelviRaActivity once a context is available: the constructor adds
 * the listener, the listener calls inject, and inject fetches the generated component and passes
 * this object to injectBelviRa.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class BelviRaInjectActivity extends BaseActivity {
  /**
   * Guards inject so the component is asked only on the first call.
   */
  private boolean injected = false;

  BelviRaInjectActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BelviRaInjectActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BelviRaInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectBelviRa((BelviRaActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
