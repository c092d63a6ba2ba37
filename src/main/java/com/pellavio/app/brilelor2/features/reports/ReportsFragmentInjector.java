/*
 * Hilt component entry point that injects dependencies into a ReportsFragment.
 */
package com.pellavio.app.brilelor2.features.reports;

public interface ReportsFragmentInjector {
  void injectFragment(ReportsFragment fragment);
}
