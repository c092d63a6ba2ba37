/*
 * A static setter stores an AddNewFarmerPresenter directly into an AddNewFarmerFragment's
 * presenter field.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter;

public abstract class AddNewFarmerFragment_MembersInjector {
    /**
     * There is no null check, so the given value, null included, replaces whatever presenter the
     * fragment held.
     */
    public static void setPresenter(AddNewFarmerFragment instance, AddNewFarmerPresenter presenter) {
        instance.presenter = presenter;
    }
}
