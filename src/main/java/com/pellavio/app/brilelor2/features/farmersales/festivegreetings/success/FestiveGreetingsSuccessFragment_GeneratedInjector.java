/*
 * Declares the inject method that Hilt_FestiveGreetingsSuccessFragment calls after casting its
 * component to this type.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success;

public interface FestiveGreetingsSuccessFragment_GeneratedInjector {
  void inject(FestiveGreetingsSuccessFragment festiveGreetingsSuccessFragment);
}
