/*
 * Declares the method that SplashBaseActivity.inject() calls after casting the component.
 */
package com.pellavio.app.brilelor2.activity;

public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
