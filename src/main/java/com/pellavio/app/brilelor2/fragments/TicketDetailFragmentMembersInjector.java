/*
 * Static setters that assign TicketDetailFragment's attachmentUtils, controller and imageBinder
 * fields directly, with no checks or state of their own.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.SupportAnalyticsTracker;

import app.ui.contract.PdfDownloader;
import imageloader.ImageBinder;

public abstract class TicketDetailFragmentMembersInjector {
    public static void injectAttachmentUtils(TicketDetailFragment instance,
            PdfDownloader attachmentUtils) {
        instance.attachmentUtils = attachmentUtils;
    }

    /**
     * The controller field takes a SupportAnalyticsTracker here; a null argument is stored as it
     * is.
     */
    public static void injectController(TicketDetailFragment instance,
            SupportAnalyticsTracker controller) {
        instance.controller = controller;
    }

    public static void injectImageBinder(TicketDetailFragment instance, ImageBinder imageBinder) {
        instance.imageBinder = imageBinder;
    }
}
