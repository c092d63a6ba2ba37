/*
 * Static setters that write a PaxMessageFactory into the paxGateway field and a
 * FarmerTransactionDetailPresenter into the presenter field of a
 * FarmerTransactionHyperLocalDetailFragment. Each value is stored unchanged, and the setters can
 * run in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter;
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory;

public abstract class FarmerTransactionHyperLocalDetailFragmentMembersInjector {

  public static void injectPaxGateway(FarmerTransactionHyperLocalDetailFragment instance,
      PaxMessageFactory paxGateway) {
    instance.paxGateway = paxGateway;
  }

  public static void injectPresenter(FarmerTransactionHyperLocalDetailFragment instance,
      FarmerTransactionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
