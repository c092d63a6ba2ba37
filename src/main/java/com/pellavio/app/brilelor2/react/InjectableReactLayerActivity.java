package com.pellavio.app.brilelor2.react;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReactRootActivity. It creates the activity component lazily and injects fields when
 * the context becomes available.
 */
public abstract class InjectableReactLayerActivity extends ReactLayerActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * volatile lets the unsynchronized first check in componentManager() see a fully constructed
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Registering here ensures the listener exists before onCreate reports the context as available.
    */
   public InjectableReactLayerActivity() {
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            InjectableReactLayerActivity.this.inject();
         }
      });
   }

   /**
    * Does nothing unless the Application is a Hilt component holder; in that case the holder stays
    * null.
    */
   private void initializeSavedStateHandle() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Supplies default creation extras to an invalid holder so SavedStateHandle-backed view
         // models can be built.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   // Lazily created with double-checked locking
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   /**
    * The cast requires the runtime object to be a ReactRootActivity. The injected flag keeps
    * repeated calls from injecting twice.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ReactActivityInjector)this.generatedComponent()).inject((ReactRootActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   /**
    * Lets Hilt view models resolve, falling back to the superclass factory for all others.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initializeSavedStateHandle();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The holder is null whenever initializeSavedStateHandle skipped setup.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
