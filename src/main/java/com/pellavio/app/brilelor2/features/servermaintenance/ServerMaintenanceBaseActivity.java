package com.pellavio.app.brilelor2.features.servermaintenance;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ServerMaintenanceBaseActivity extends AppCompatActivity implements dn.c_2 {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    ServerMaintenanceBaseActivity() {
        // Registered in the constructor so that injection runs when the context becomes available,
        // before the body of a subclass onCreate reads injected fields.
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void setUpSavedStateHandle() {
        // Only for an application of type dn.b_2. Otherwise savedStateHandleHolder stays null,
        // which onDestroy checks for.
        if (getApplication() instanceof dn.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so threads racing here still create only one
        // manager.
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
        // The flag makes a repeated listener call a no-op, so fields are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ServerMaintenanceInjector)
                    p())
                    .injectActivity((ServerMaintenanceActivity) dn.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when setUpSavedStateHandle skipped the application check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public final Object p() {
        return getComponentManager().p();
    }
}
