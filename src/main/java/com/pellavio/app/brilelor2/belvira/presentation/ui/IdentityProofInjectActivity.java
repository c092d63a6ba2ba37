/*
 * Injects IdentityProofActivity's dependencies when the activity first gets a context: a listener
 * added in the constructor calls inject, which casts this object to the generated component holder
 * and to IdentityProofActivity and calls injectIdentityProof on the component.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class IdentityProofInjectActivity extends BaseActivity {
    private boolean injected = false;

    IdentityProofInjectActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                IdentityProofInjectActivity.this.inject();
            }
        });
    }
    @Override
    protected void inject() {
        // Checked and flipped before injection, so any later call does nothing.
        if (!injected) {
            injected = true;
            ((IdentityProofInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectIdentityProof((IdentityProofActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
