/*
 * Static helpers that fill HomeFragment's injected fields, each writing one dependency straight
 * into a package-visible field. The caller decides which helpers run and in what order. No helper
 * checks its argument, so a null passed in is stored as is and any earlier value is overwritten.
 */
package com.pellavio.app.brilelor2.fragments;

import app.clearance.Communicator;
import app.ui.contract.AppPreferences;
import com.pellavio.app.brilelor2.controllers.HomeController;
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;
import com.pellavio.app.brilelor2.dao.NotificationDao;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils;
import com.pellavio.app.brilelor2.features.productlist.presentation.utils.ProductNewAnalytics;
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager;
import imageloader.ImageBinder;
import viewholder.ViewHolderFactoryRegistry;

public abstract class HomeFragmentFieldInjector {
    /**
     * The controller field receives a HomeController, the same type HomeNavigationFragment gets in
     * its own controller field.
     */
    public static void injectController(HomeFragment fragment, HomeController controller) {
        fragment.controller = controller;
    }

    public static void injectImageBinder(HomeFragment fragment, ImageBinder imageBinder) {
        fragment.imageBinder = imageBinder;
    }

    /**
     * The localStore field holds an AppPreferences, so trace its uses by that field name rather
     * than by type.
     */
    public static void injectLocalStore(HomeFragment fragment, AppPreferences localStore) {
        fragment.localStore = localStore;
    }

    public static void injectUserProfileAnalytics(HomeFragment fragment, UserProfileAnalytics userProfileAnalytics) {
        fragment.userProfileAnalytics = userProfileAnalytics;
    }

    /**
     * The provider field holds a ViewHolderFactoryRegistry.
     */
    public static void injectProvider(HomeFragment fragment, ViewHolderFactoryRegistry provider) {
        fragment.provider = provider;
    }

    public static void injectProductAnalytics(HomeFragment fragment, ProductNewAnalytics productAnalytics) {
        fragment.productAnalytics = productAnalytics;
    }

    public static void injectCommunicator(HomeFragment fragment, Communicator communicator) {
        fragment.communicator = communicator;
    }

    public static void injectNotificationDao(HomeFragment fragment, NotificationDao notificationDao) {
        fragment.notificationDao = notificationDao;
    }

    public static void injectInAppUpdateManager(HomeFragment fragment, InAppUpdateManager inAppUpdateManager) {
        fragment.inAppUpdateManager = inAppUpdateManager;
    }

    /**
     * The same OnboardingUtils type is also injected into ProfileFragment through its own setter.
     */
    public static void injectOnboardingUtils(HomeFragment fragment, OnboardingUtils onboardingUtils) {
        fragment.onboardingUtils = onboardingUtils;
    }

}
