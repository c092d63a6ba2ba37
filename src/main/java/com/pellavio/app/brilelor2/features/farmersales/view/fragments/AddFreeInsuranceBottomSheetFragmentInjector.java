/*
 * Single hook a component implements to fill AddFreeInsuranceBottomSheetFragment fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface AddFreeInsuranceBottomSheetFragmentInjector {
    void injectAddFreeInsuranceBottomSheet(AddFreeInsuranceBottomSheetFragment instance);
}
