package com.pellavio.app.brilelor2.utilities;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MyFirebaseMessagingService. It creates the service component lazily and injects
 * fields in onCreate, before the service starts work.
 */
public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   HiltMessagingService() {
      super();
   }

   @Override
   public void onCreate() {
      this.inject();
      super.onCreate();
   }

   public final ServiceComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MessagingServiceInjector)this.generatedComponent()).inject((MyFirebaseMessagingService)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
