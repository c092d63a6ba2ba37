/*
 * Three static setters put an AttachmentUtils, an ExternalCommunication and a PermissionsManager
 * into NorreVanActivity's non-private fields. Each call writes one reference directly, without a
 * null check, and the setters do not depend on each other's order.
 */
package com.brilelor.pendingpayments.presentation.norrevan.ui;

import attachments.AttachmentUtils;
import communication.ExternalCommunication;
import permissionsmanager.PermissionsManager;

public abstract class NorreVanMembersInjector {
    public static void injectAttachmentUtils(NorreVanActivity norreVanActivity, AttachmentUtils attachmentUtils) {
        norreVanActivity.attachmentUtils = attachmentUtils;
    }

    public static void injectExternalCommunication(NorreVanActivity norreVanActivity, ExternalCommunication externalCommunication) {
        norreVanActivity.externalCommunication = externalCommunication;
    }

    public static void injectPermissionsManager(NorreVanActivity norreVanActivity, PermissionsManager permissionsManager) {
        norreVanActivity.permissionsManager = permissionsManager;
    }
}
