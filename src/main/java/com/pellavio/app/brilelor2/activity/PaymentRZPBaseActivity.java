package com.pellavio.app.brilelor2.activity;

import android.content.Context;

import com.pellavio.app.brilelor2.features.paymentgateway.PrePaymentActivity;

public abstract class PaymentRZPBaseActivity extends PrePaymentActivity {

    private boolean injected = false;

    PaymentRZPBaseActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PaymentRZPActivityInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .inject((PaymentRZPActivity) dn.e_2.a(this));
        }
    }
}
