/*
 * Contract for a component that injects dependencies into an OrderHistoryActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface OrderHistoryActivityInjector {
   void inject(OrderHistoryActivity activity);
}
