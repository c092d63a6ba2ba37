/*
 * Static setters, one per dependency, that each store a value straight into a field of the given
 * BaseActivity. They keep no state and check nothing: null is stored as is, and calling a setter
 * again simply overwrites the earlier value.
 */
package com.pellavio.app.brilelor2.activity;

import com.pellavio.app.brilelor2.controllers.PaymentController;
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker;
import com.pellavio.app.brilelor2.inappupdate.AppUpdateDialog;
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager;

import config.ConfigLoader;

import compose.stability.StabilityMarker;

import app.ui.contract.UserSessionContract;

/**
 * Has only static members, so it is used through its class name and never instantiated.
 */
public abstract class BaseActivityFieldInjector {
   /**
    * Each setter assigns a BaseActivity field directly, so it compiles only while that field stays
    * visible from this package.
    */
   public static void injectAppDialogHelper(BaseActivity instance, StabilityMarker appDialogHelper) {
      instance.appDialogHelper = appDialogHelper;
   }

   public static void injectAppUpdateMessageHelper(BaseActivity instance, AppUpdateDialog appUpdateMessageHelper) {
      instance.appUpdateMessageHelper = appUpdateMessageHelper;
   }

   public static void injectFirebaseUtils(BaseActivity instance, UserSessionContract firebaseUtils) {
      instance.firebaseUtils = firebaseUtils;
   }

   public static void injectInAppUpdateManager(BaseActivity instance, InAppUpdateManager inAppUpdateManager) {
      instance.inAppUpdateManager = inAppUpdateManager;
   }

   public static void injectPaymentController(BaseActivity instance, PaymentController paymentController) {
      instance.paymentController = paymentController;
   }

   public static void injectRemoteConfigLoader(BaseActivity instance, ConfigLoader remoteConfigLoader) {
      instance.remoteConfigLoader = remoteConfigLoader;
   }

   public static void injectServerMaintenanceHelper(BaseActivity instance, ServerMaintenanceChecker serverMaintenanceHelper) {
      instance.serverMaintenanceHelper = serverMaintenanceHelper;
   }
}
