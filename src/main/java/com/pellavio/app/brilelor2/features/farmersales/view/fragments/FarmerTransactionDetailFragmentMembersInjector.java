/*
 * Static setters that write a FarmerTransactionDetailFragment's paxGateway and presenter fields
 * directly, for injection code to call.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter;
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory;

public abstract class FarmerTransactionDetailFragmentMembersInjector {
  /**
   * Plain field write with no null check; null is stored as given.
   */
  public static void setPaxGateway(FarmerTransactionDetailFragment instance,
      PaxMessageFactory paxGateway) {
    instance.paxGateway = paxGateway;
  }

  /**
   * Overwrites any presenter already set.
   */
  public static void setPresenter(FarmerTransactionDetailFragment instance,
      FarmerTransactionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
