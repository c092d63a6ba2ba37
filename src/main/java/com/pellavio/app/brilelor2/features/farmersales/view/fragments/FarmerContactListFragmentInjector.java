/*
 * Single hook a component implements to fill FarmerContactListFragment fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface FarmerContactListFragmentInjector {
    void injectFarmerContactList(FarmerContactListFragment instance);
}
