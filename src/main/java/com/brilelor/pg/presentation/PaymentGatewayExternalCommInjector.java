/*
 * Sets the pgExternalCommunicationModule field of a PaymentGatewayActivity directly, so that field
 * must not be private.
 */
package com.brilelor.pg.presentation;

public abstract class PaymentGatewayExternalCommInjector {

    public static void injectExternalCommunication(
            PaymentGatewayActivity activity,
            pgcommunication.PgExternalCommunicationModule pgExternalCommunicationModule
    ) {
        activity.pgExternalCommunicationModule = pgExternalCommunicationModule;
    }
}
