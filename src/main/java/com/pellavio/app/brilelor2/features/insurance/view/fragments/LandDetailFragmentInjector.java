package com.pellavio.app.brilelor2.features.insurance.view.fragments;

/** Injects dependencies into {@link LandDetailFragment} */
public interface LandDetailFragmentInjector {

  /**
   * Fills the injected fields of the given fragment; implementers must accept exactly this
   * fragment type.
   */
  void inject(LandDetailFragment fragment);
}
