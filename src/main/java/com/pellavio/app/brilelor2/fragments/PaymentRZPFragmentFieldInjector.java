/*
 * Fills PaymentRZPFragment's controller with a PaymentController and its firebaseUtils field with
 * a UserSessionContract by direct assignment. The two setters are independent and store whatever
 * they are given.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.PaymentController;

import app.ui.contract.UserSessionContract;

public abstract class PaymentRZPFragmentFieldInjector {

    public static void injectController(PaymentRZPFragment fragment, PaymentController controller) {
        fragment.controller = controller;
    }

    public static void injectFirebaseUtils(PaymentRZPFragment fragment, UserSessionContract firebaseUtils) {
        fragment.firebaseUtils = firebaseUtils;
    }
}
