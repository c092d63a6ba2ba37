/*
 * Declares the single injection method a component exposes for a
 * LoanForeclosureBottomSheetFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface LoanForeclosureBottomSheetFragment_GeneratedInjector {
    void injectLoanForeclosureBottomSheetFragment(LoanForeclosureBottomSheetFragment loanForeclosureBottomSheetFragment);
}
