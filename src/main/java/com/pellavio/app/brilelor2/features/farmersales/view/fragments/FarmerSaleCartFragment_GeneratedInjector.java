/*
 * Declares how a component injects the dependencies of a FarmerSaleCartFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerSaleCartFragment_GeneratedInjector {
    void injectFarmerSaleCartFragment(FarmerSaleCartFragment farmerSaleCartFragment);
}
