/*
 * Declares the single callback through which a component fills an AddNewFarmerFragment's
 * dependencies.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface AddNewFarmerFragment_GeneratedInjector {
    void injectAddNewFarmerFragment(AddNewFarmerFragment addNewFarmerFragment);
}
