/*
 * Contract for a component that injects dependencies into an InAppMessageHandlerActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface InAppMessageHandlerActivityInjector {
   void inject(InAppMessageHandlerActivity activity);
}
