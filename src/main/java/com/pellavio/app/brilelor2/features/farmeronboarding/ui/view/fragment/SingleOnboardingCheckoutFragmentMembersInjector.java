/*
 * Static helper that assigns the presenter field of SingleOnboardingCheckoutFragment directly. The
 * field must be visible from this package for the assignment to compile.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter;

public abstract class SingleOnboardingCheckoutFragmentMembersInjector {
    public static void injectPresenter(SingleOnboardingCheckoutFragment singleOnboardingCheckoutFragment, FarmerPaymentPresenter farmerPaymentPresenter) {
        singleOnboardingCheckoutFragment.presenter = farmerPaymentPresenter;
    }
}
