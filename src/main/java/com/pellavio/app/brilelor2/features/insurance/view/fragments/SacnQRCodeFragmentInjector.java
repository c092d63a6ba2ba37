package com.pellavio.app.brilelor2.features.insurance.view.fragments;

/** Injects dependencies into {@link SacnQRCodeFragment} */
public interface SacnQRCodeFragmentInjector {

  /**
   * Fills the injected fields of the given fragment; implementers must accept exactly this
   * fragment type.
   */
  void inject(SacnQRCodeFragment fragment);
}
