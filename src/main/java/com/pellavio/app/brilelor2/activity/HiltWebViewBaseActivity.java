/*
 * Standalone AppCompatActivity base for the web-view screen that creates its
 * ActivityComponentManager on first use and injects through WebViewActivityInjector. Injection is
 * triggered from a context-available listener added in the constructor, so it happens before
 * initializeSavedStateHandle, which runs only after super.onCreate. onDestroy clears the
 * saved-state holder if one was attached. This class does not extend BaseActivity, so none of that
 * class's injected fields are set here.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWebViewBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Flipped to true before the injector runs, so a failed or repeated injection is never retried
    * for this instance.
    */
   private boolean injected = false;

   HiltWebViewBaseActivity() {
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltWebViewBaseActivity.this.inject();
         }
      });
   }

   private void initializeSavedStateHandle() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         // Reached only when the Application implements GeneratedComponentManager; otherwise the
         // holder stays null, and onDestroy skips the clear.
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   // Lazily created with double-checked locking
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Rechecked under the lock so that two threads racing past the first check still
            // create exactly one manager.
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

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WebViewActivityInjector)this.generatedComponent()).inject((WebViewActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is placed in front of the inherited one, which it receives as its fallback.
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
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
