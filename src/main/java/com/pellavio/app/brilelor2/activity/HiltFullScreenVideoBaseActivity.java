/*
 * Injection step for the full-screen video activity. A listener registered in the constructor
 * calls inject, which on its first run fetches the component through
 * GeneratedComponentManagerHolder and passes this object, as a FullScreenVideoActivity, to
 * FullScreenVideoActivityInjector.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFullScreenVideoBaseActivity extends BaseActivity {
   /**
    * Private to this class, so it guards only this override; after the first run, any later inject
    * call routed here does nothing.
    */
   private boolean injected = false;

   HiltFullScreenVideoBaseActivity() {
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltFullScreenVideoBaseActivity.this.inject();
         }
      });
   }

   // Replaces the base activity injection with the full-screen video activity one
   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((FullScreenVideoActivityInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FullScreenVideoActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
