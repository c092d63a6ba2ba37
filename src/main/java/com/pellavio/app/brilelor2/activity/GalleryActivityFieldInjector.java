/*
 * One static setter that stores the given maintenance checker, null included, directly into the
 * GalleryActivity field.
 */
package com.pellavio.app.brilelor2.activity;

import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker;

public abstract class GalleryActivityFieldInjector {
   public static void injectServerMaintenanceHelper(GalleryActivity instance, ServerMaintenanceChecker serverMaintenanceHelper) {
      instance.serverMaintenanceHelper = serverMaintenanceHelper;
   }
}
