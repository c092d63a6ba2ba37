/*
 * Static helper that assigns the given ExternalCommunication reference directly to the activity's
 * non-private externalCommunication field, with no null check.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui;

import communication.ExternalCommunication;

public abstract class CustomerOrderIntentsMembersInjector {
    public static void injectExternalCommunication(CustomerOrderIntentsActivity customerOrderIntentsActivity, ExternalCommunication externalCommunication) {
        customerOrderIntentsActivity.externalCommunication = externalCommunication;
    }
}
