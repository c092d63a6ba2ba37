package com.brilelor.pg.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class PaymentGatewayBaseActivity extends
        androidx.appcompat.app.AppCompatActivity
        implements dn.c_2 {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    PaymentGatewayBaseActivity() {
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

    private void initSavedStateHandle() {
        // The holder is set up only when the application passes this type check; otherwise it
        // stays null and onDestroy skips clearing.
        if (getApplication() instanceof dn.b_2) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only to an invalid holder, so a valid one keeps what it already
            // has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking on a volatile field creates exactly one manager, even when several
     * threads call at once.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag makes later calls do nothing, so fields are assigned at most once per instance.
        if (!injected) {
            injected = true;
            ((PaymentGatewayInjector) p())
                    .inject((PaymentGatewayActivity) dn.e_2.a(this));
        }
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application check in initSavedStateHandle failed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object p() {
        return getComponentManager().generatedComponent();
    }
}
