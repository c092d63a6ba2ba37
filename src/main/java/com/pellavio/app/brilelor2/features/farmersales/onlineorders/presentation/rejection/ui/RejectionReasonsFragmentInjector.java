/*
 * Contract through which the component injects fields into a RejectionReasonsFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui;

public interface RejectionReasonsFragmentInjector {
  void inject(RejectionReasonsFragment fragment);
}
