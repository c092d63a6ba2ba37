package com.pellavio.app.brilelor2.features.insurance.view.fragments;

/** Injects dependencies into {@link BankDetailFragment} */
public interface BankDetailFragmentInjector {

  /**
   * BankDetailFragmentBase casts its component to this type, so the component must implement it.
   */
  void inject(BankDetailFragment fragment);
}
