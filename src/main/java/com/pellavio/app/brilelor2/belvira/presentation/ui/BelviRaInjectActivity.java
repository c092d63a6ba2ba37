package com.pellavio.app.brilelor2.belvira.presentation.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class BelviRaInjectActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * The listener is added here so injection is set up before the activity's onCreate.
   */
  BelviRaInjectActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void a(Context context) {
        BelviRaInjectActivity.this.injectWebViewActivity();
      }
    });
  }

  @Override
  protected void injectWebViewActivity() {
    // The flag is set before injecting, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((BelviRaInjector) ((dn.c_2) dn.e_2.a(this)).p())
          .injectBelviRa((BelviRaActivity) dn.e_2.a(this));
    }
  }
}
