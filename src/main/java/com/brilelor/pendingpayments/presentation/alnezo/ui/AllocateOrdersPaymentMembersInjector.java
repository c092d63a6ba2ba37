/*
 * Static helper that writes the given ExternalCommunication reference straight into the activity's
 * non-private externalCommunication field, with no null check.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui;

import communication.ExternalCommunication;

public abstract class AllocateOrdersPaymentMembersInjector {
    public static void injectExternalCommunication(AllocateOrdersPaymentActivity allocateOrdersPaymentActivity, ExternalCommunication externalCommunication) {
        allocateOrdersPaymentActivity.externalCommunication = externalCommunication;
    }
}
