/*
 * Static setters that put a presenter, a PaxMessageFactory and a PosPaymentHandler into a
 * FarmerPaymentFragment's fields. Each writes one field by plain assignment, so they can run in
 * any order, and none checks for null.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.PosPaymentHandler;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter;
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory;

public abstract class FarmerPaymentFragmentMembersInjector {
    public static void injectPresenter(FarmerPaymentFragment instance, FarmerPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
    /**
     * The PaxMessageFactory is stored in the field named paxGateway.
     */
    public static void injectPaxGateway(FarmerPaymentFragment instance, PaxMessageFactory paxGateway) {
        instance.paxGateway = paxGateway;
    }
    public static void injectPosPaymentHandler(FarmerPaymentFragment instance, PosPaymentHandler posPaymentHandler) {
        instance.posPaymentHandler = posPaymentHandler;
    }
}
