package com.pellavio.app.brilelor2.belvira.presentation.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class BankDetailsInjectActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate runs.
   */
  BankDetailsInjectActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void a(Context context) {
        BankDetailsInjectActivity.this.injectWebViewActivity();
      }
    });
  }



  @Override
  protected void injectWebViewActivity() {
    // This guard keeps injection to a single run even if this method is called again.
    if (!injected) {
      injected = true;
      ((BankDetailsInjector) ((dn.c_2) dn.e_2.a(this)).p())
          .injectBankDetails((BankDetailsActivity) dn.e_2.a(this));
    }
  }
}
