/*
 * Static helpers that fill ProfileFragment's injected fields, each assigning one dependency
 * straight to a package-visible field. They can be called in any order. Each overwrites its field
 * with the argument, null included.
 */
package com.pellavio.app.brilelor2.fragments;

import app.ui.contract.AppPreferences;
import app.ui.contract.PdfDownloader;
import com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker;
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics;
import com.pellavio.app.brilelor2.controllers.OrderAnalyticsTracker;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils;
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler;
import imageloader.ImageBinder;
import permissionsmanager.PermissionsManager;
import viewholder.ViewHolderFactoryRegistry;

public abstract class ProfileFragmentFieldInjector {
    /**
     * The controller field here holds an OrderAnalyticsTracker.
     */
    public static void injectController(ProfileFragment fragment, OrderAnalyticsTracker controller) {
        fragment.controller = controller;
    }

    /**
     * localStore and appPreferences are separate fields of the same AppPreferences type. Each is
     * set only by its own method, so the two can hold different instances if different arguments
     * are passed.
     */
    public static void injectLocalStore(ProfileFragment fragment, AppPreferences localStore) {
        fragment.localStore = localStore;
    }

    public static void injectImageBinder(ProfileFragment fragment, ImageBinder imageBinder) {
        fragment.imageBinder = imageBinder;
    }

    public static void injectUserProfileAnalytics(ProfileFragment fragment, UserProfileAnalytics userProfileAnalytics) {
        fragment.userProfileAnalytics = userProfileAnalytics;
    }

    public static void injectAppPreferences(ProfileFragment fragment, AppPreferences appPreferences) {
        fragment.appPreferences = appPreferences;
    }

    /**
     * The attachmentUtils field holds a PdfDownloader.
     */
    public static void injectAttachmentUtils(ProfileFragment fragment, PdfDownloader attachmentUtils) {
        fragment.attachmentUtils = attachmentUtils;
    }

    public static void injectProvider(ProfileFragment fragment, ViewHolderFactoryRegistry provider) {
        fragment.provider = provider;
    }

    public static void injectFeedAnalytics(ProfileFragment fragment, FeedAnalyticsTracker feedAnalytics) {
        fragment.feedAnalytics = feedAnalytics;
    }

    /**
     * Permissions use two fields, a PermissionResultHandler and a PermissionsManager, and each is
     * filled by its own setter.
     */
    public static void injectPermissionsHandler(ProfileFragment fragment, PermissionResultHandler permissionsHandler) {
        fragment.permissionsHandler = permissionsHandler;
    }

    public static void injectPermissionsManager(ProfileFragment fragment, PermissionsManager permissionsManager) {
        fragment.permissionsManager = permissionsManager;
    }

    public static void injectOnboardingUtils(ProfileFragment fragment, OnboardingUtils onboardingUtils) {
        fragment.onboardingUtils = onboardingUtils;
    }
}
