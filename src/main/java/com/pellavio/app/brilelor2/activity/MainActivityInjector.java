/*
 * Contract for a component that injects dependencies into a MainActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface MainActivityInjector {
   void inject(MainActivity activity);
}
