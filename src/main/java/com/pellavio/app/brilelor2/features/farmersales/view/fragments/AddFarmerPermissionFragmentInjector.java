/*
 * Contract a component implements to inject an AddFarmerPermissionFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface AddFarmerPermissionFragmentInjector {

  void inject(AddFarmerPermissionFragment addFarmerPermissionFragment);
}
