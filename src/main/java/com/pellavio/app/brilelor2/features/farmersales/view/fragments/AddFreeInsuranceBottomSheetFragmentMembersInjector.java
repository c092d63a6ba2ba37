/*
 * Static setter that writes an AddFreeInsuranceBottomSheetFragment's insuranceAnalytics field
 * directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics;

public abstract class AddFreeInsuranceBottomSheetFragmentMembersInjector {
    /**
     * Plain assignment with no null check, so a later call replaces the value.
     */
    public static void injectInsuranceAnalytics(AddFreeInsuranceBottomSheetFragment instance, InsuranceAnalytics insuranceAnalytics) {
        instance.insuranceAnalytics = insuranceAnalytics;
    }
}
