/*
 * Static helpers that each write one dependency straight into a field of a MenuFragment instance,
 * so those fields must be visible from this package. They hold no state and do no checks. Which
 * helpers run, and in what order, is up to the caller, and a field no helper sets keeps its prior
 * value.
 */
package com.pellavio.app.brilelor2.fragments;

import com.pellavio.app.brilelor2.controllers.MenuController;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils;
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics;
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils;

import app.ui.contract.AppPreferences;
import app.ui.contract.PdfDownloader;
import app.ui.contract.UserSessionContract;
import app.clearance.Communicator;
import imageloader.ImageBinder;

public abstract class MenuFragmentMembersInjector {
    /**
     * Assigns the argument as given; a null argument leaves the field null.
     */
    public static void injectAttachmentUtils(MenuFragment instance, PdfDownloader attachmentUtils) {
        instance.attachmentUtils = attachmentUtils;
    }

    public static void injectCommunicator(MenuFragment instance, Communicator communicator) {
        instance.communicator = communicator;
    }

    /**
     * Overwrites any controller already set; calling it twice keeps the last value.
     */
    public static void injectController(MenuFragment instance, MenuController controller) {
        instance.controller = controller;
    }

    public static void injectHandleLinkUtils(MenuFragment instance,
            HandleLinkUtils handleLinkUtils) {
        instance.handleLinkUtils = handleLinkUtils;
    }

    public static void injectImageBinder(MenuFragment instance, ImageBinder imageBinder) {
        instance.imageBinder = imageBinder;
    }

    public static void injectLocalStore(MenuFragment instance, AppPreferences localStore) {
        instance.localStore = localStore;
    }

    public static void injectOnboardingUtils(MenuFragment instance,
            OnboardingUtils onboardingUtils) {
        instance.onboardingUtils = onboardingUtils;
    }

    /**
     * Stores a UserSessionContract in the field named remoteConfigLoader; the parameter type, not
     * the name, decides what can be passed.
     */
    public static void injectRemoteConfigLoader(MenuFragment instance,
            UserSessionContract remoteConfigLoader) {
        instance.remoteConfigLoader = remoteConfigLoader;
    }

    public static void injectSingleOnBoardingAnalytics(MenuFragment instance,
            SingleOnBoardingAnalytics singleOnBoardingAnalytics) {
        instance.singleOnBoardingAnalytics = singleOnBoardingAnalytics;
    }
}
