/*
 * Sets an AppBlockActivity's appUpdateAnalysis field directly, so that field must be visible
 * within this package.
 */
package com.pellavio.app.brilelor2.inappupdate;

public abstract class AppUpdateAnalysisInjector {
  public static void setAppUpdateAnalysis(AppBlockActivity instance,
      InAppUpdateAnalytics appUpdateAnalysis) {
    instance.appUpdateAnalysis = appUpdateAnalysis;
  }
}
