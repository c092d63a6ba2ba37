/*
 * Two independent setters that assign a ScreenAnalyticsController to TicketStatusFragment's
 * controller field and an ImageBinder to its imageBinder field, storing each argument as given.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.ScreenAnalyticsController;

import imageloader.ImageBinder;

public abstract class TicketStatusFragmentFieldInjector {
    public static void injectController(TicketStatusFragment fragment, ScreenAnalyticsController controller) {
        fragment.controller = controller;
    }

    public static void injectImageBinder(TicketStatusFragment fragment, ImageBinder imageBinder) {
        fragment.imageBinder = imageBinder;
    }
}
