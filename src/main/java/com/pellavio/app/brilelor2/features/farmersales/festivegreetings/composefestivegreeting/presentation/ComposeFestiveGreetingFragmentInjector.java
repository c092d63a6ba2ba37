/*
 * Declares the single callback a component implements to fill in the injected members of a
 * ComposeFestiveGreetingFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation;

public interface ComposeFestiveGreetingFragmentInjector {
  void injectComposeFestiveGreetingFragment(ComposeFestiveGreetingFragment unsafeCast);
}
