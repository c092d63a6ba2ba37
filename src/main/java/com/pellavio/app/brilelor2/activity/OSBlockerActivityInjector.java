/*
 * Contract for a component that injects dependencies into an OSBlockerActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface OSBlockerActivityInjector {
   void inject(OSBlockerActivity activity);
}
