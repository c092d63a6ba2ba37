/*
 * Sets the externalCommunication field of a VirtualAccountOptionsActivity directly, so that field
 * must not be private.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui;

public abstract class VirtualAccountOptionsFieldInjector {

    public static void injectExternalCommunication(
            VirtualAccountOptionsActivity activity,
            communication.ExternalCommunication externalCommunication) {
        activity.externalCommunication = externalCommunication;
    }
}
