/*
 * Hilt component entry point that injects a FarmerCountSdFragment's dependencies.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view;

public interface FarmerCountSdFragmentInjector {
  void injectFragment(FarmerCountSdFragment fragment);
}
