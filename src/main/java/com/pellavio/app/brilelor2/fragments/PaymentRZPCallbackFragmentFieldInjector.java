/*
 * Two static setters hand a PaymentStatusController and an ImageBinder to
 * PaymentRZPCallbackFragment by direct field assignment. They are independent, so either may run
 * first.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.PaymentStatusController;

import imageloader.ImageBinder;

public abstract class PaymentRZPCallbackFragmentFieldInjector {
    public static void injectController(PaymentRZPCallbackFragment fragment, PaymentStatusController controller) {
        fragment.controller = controller;
    }

    public static void injectImageBinder(PaymentRZPCallbackFragment fragment, ImageBinder imageBinder) {
        fragment.imageBinder = imageBinder;
    }
}
