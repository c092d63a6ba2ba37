/*
 * Cast target for the fragment component; FarmerProofDetailFragmentBase calls inject when
 * attaching.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments;

public interface FarmerProofDetailFragmentInjector {

  void inject(FarmerProofDetailFragment fragment);
}
