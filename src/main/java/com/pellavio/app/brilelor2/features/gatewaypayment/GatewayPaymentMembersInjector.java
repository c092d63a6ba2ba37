/*
 * Writes dependencies straight into the activity's fields, one static method per field. Each
 * method assigns the given value as it is, so a null argument leaves the field null.
 */
package com.pellavio.app.brilelor2.features.gatewaypayment;

import com.pellavio.app.brilelor2.features.prepaid.analytics.GatewayPaymentAnalytics;

import app.ui.contract.UserSessionContract;

public abstract class GatewayPaymentMembersInjector {
    /**
     * The UserSessionContract is stored in the activity field named firebaseUtils.
     */
    public static void injectFirebaseUtils(GatewayPaymentActivity instance, UserSessionContract firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }

    public static void injectGatewayPaymentAnalytics(GatewayPaymentActivity instance, GatewayPaymentAnalytics gatewayPaymentAnalytics) {
        instance.gatewayPaymentAnalytics = gatewayPaymentAnalytics;
    }
}
