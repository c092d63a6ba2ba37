/*
 * Static setter that stores the session contract object, null included, directly into the
 * WebViewActivity firebaseUtils field.
 */
package com.pellavio.app.brilelor2.activity;

import app.ui.contract.UserSessionContract;

public abstract class WebViewActivityFieldInjector {
   public static void injectFirebaseUtils(WebViewActivity instance, UserSessionContract firebaseUtils) {
      instance.firebaseUtils = firebaseUtils;
   }
}
