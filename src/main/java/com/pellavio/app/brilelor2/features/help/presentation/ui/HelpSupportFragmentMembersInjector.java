/*
 * Assigns the MessageAnalyticsTracker directly to the fragment's controller field, unchanged,
 * including when it is null.
 */
package com.pellavio.app.brilelor2.features.help.presentation.ui;

import com.pellavio.app.brilelor2.controllers.MessageAnalyticsTracker;

public abstract class HelpSupportFragmentMembersInjector {
    public static void injectController(HelpSupportFragment instance, MessageAnalyticsTracker controller) {
        instance.controller = controller;
    }
}
