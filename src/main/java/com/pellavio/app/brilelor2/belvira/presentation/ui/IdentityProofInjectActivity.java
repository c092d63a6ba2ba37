package com.pellavio.app.brilelor2.belvira.presentation.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class IdentityProofInjectActivity extends BaseActivity {
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. The listener is
     * registered before onCreate.
     */
    IdentityProofInjectActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                IdentityProofInjectActivity.this.injectWebViewActivity();
            }
        });
    }
    @Override
    protected void injectWebViewActivity() {
        // Injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((IdentityProofInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .injectIdentityProof((IdentityProofActivity) dn.e_2.a(this));
        }
    }
}
