/*
 * Three static setters write an AttachmentUtils, an ExternalCommunication and a PermissionsManager
 * into PaymentInfoActivity's non-private fields. The ExternalCommunication goes into the field
 * pendingPaymentsExternalCommunication, not externalCommunication. Each call assigns one reference
 * with no null check.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui;

import attachments.AttachmentUtils;
import communication.ExternalCommunication;
import permissionsmanager.PermissionsManager;

public abstract class PaymentInfoMembersInjector {
    public static void injectAttachmentUtils(PaymentInfoActivity paymentInfoActivity, AttachmentUtils attachmentUtils) {
        paymentInfoActivity.attachmentUtils = attachmentUtils;
    }

    public static void injectPendingPaymentsExternalCommunication(PaymentInfoActivity paymentInfoActivity, ExternalCommunication externalCommunication) {
        paymentInfoActivity.pendingPaymentsExternalCommunication = externalCommunication;
    }

    public static void injectPermissionsManager(PaymentInfoActivity paymentInfoActivity, PermissionsManager permissionsManager) {
        paymentInfoActivity.permissionsManager = permissionsManager;
    }
}
