/*
 * Static setters that fill OtherPaymentMethodFragment's fields during injection, one dependency
 * per setter: analytics under two separate types, a PDF downloader, an image binder, a permission
 * result handler, a permissions manager and user profile analytics.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl;
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler;

import app.ui.contract.PdfDownloader;

import imageloader.ImageBinder;

import permissionsmanager.PermissionsManager;

public abstract class OtherPaymentMethodFieldInjector {
    /**
     * This setter takes the LedgerAnalytics type, while setLedgerAnalytics below takes
     * LedgerAnalyticsImpl. The two fields are set independently, and nothing here ties them to one
     * object.
     */
    public static void setAnalytics(OtherPaymentMethodFragment injectee,
                                    LedgerAnalytics analytics) {
        injectee.analytics = analytics;
    }

    public static void setAttachmentUtils(OtherPaymentMethodFragment injectee,
                                          PdfDownloader attachmentUtils) {
        injectee.attachmentUtils = attachmentUtils;
    }

    public static void setImageBinder(OtherPaymentMethodFragment injectee,
                                      ImageBinder imageBinder) {
        injectee.imageBinder = imageBinder;
    }

    public static void setLedgerAnalytics(OtherPaymentMethodFragment injectee,
                                          LedgerAnalyticsImpl ledgerAnalytics) {
        injectee.ledgerAnalytics = ledgerAnalytics;
    }

    /**
     * The permission result handler and the permissions manager arrive as two separate
     * dependencies through two setters.
     */
    public static void setPermissionsHandler(OtherPaymentMethodFragment injectee,
                                             PermissionResultHandler permissionsHandler) {
        injectee.permissionsHandler = permissionsHandler;
    }

    public static void setPermissionsManager(OtherPaymentMethodFragment injectee,
                                             PermissionsManager permissionsManager) {
        injectee.permissionsManager = permissionsManager;
    }

    /**
     * UserProfileAnalytics comes from the controllers package and is separate from the ledger
     * analytics fields above.
     */
    public static void setUserProfileAnalytics(OtherPaymentMethodFragment injectee,
                                               UserProfileAnalytics userProfileAnalytics) {
        injectee.userProfileAnalytics = userProfileAnalytics;
    }
}
