/*
 * Static setter that writes a FarmerTransactionsListPresenter into a
 * FarmerTransactionsSubListFragment's presenter field by plain assignment, without a null check.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter;

public abstract class FarmerTransactionsSubListFragmentMembersInjector {
    public static void injectPresenter(FarmerTransactionsSubListFragment instance, FarmerTransactionsListPresenter presenter) {
        instance.presenter = presenter;
    }
}
