package com.solrotec.presentation.tbsschemedetail.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Base for TbsDetailActivity that creates its component lazily and injects the activity's fields
 * once its context becomes available.
 */
public abstract class TbsDetailBaseActivity extends ComponentActivity implements dn.c_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    TbsDetailBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener exists before the activity is attached and
        // its context becomes available.
        registerInjectionCallback();
    }

    // Injects the activity's dependencies once a context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void setupSavedStateHandle() {
        // Set up only when the application implements dn.b_2; otherwise the holder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof dn.b_2) {
            this.savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final a_2 getComponentManager() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // manager, and only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void injectIfNeeded() {
        // The flag stops a repeated context callback from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((TbsDetailInjector) p()).inject((TbsDetailActivity) dn.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when setupSavedStateHandle skipped the holder, so there is nothing to release.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public final Object p() {
        return getComponentManager().p();
    }
}
