package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface SelectPaidInsurancePremiumInjector {

  /**
   * The component implements this to fill SelectPaidInsurancePremiumBottomSheetFragment's injected fields.
   */
  void inject(SelectPaidInsurancePremiumBottomSheetFragment selectPaidInsurancePremiumBottomSheetFragment);
}
