package com.pellavio.app.brilelor2.features.insurance.view.fragments;

/** Injects dependencies into {@link CropInsuranceDetailFragment} */
public interface CropInsuranceDetailFragmentInjector {

  /**
   * CropInsuranceDetailFragmentBase casts its component to this type, so the component must
   * implement it.
   */
  void inject(CropInsuranceDetailFragment fragment);
}
