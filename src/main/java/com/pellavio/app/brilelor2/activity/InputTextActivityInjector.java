/*
 * Contract for a component that injects dependencies into an InputTextActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface InputTextActivityInjector {
   void inject(InputTextActivity activity);
}
