package com.pellavio.app.brilelor2;

import com.pellavio.app.brilelor2.analytics.AdvertisingIdInfoLoader;
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics;

import androidx.hilt.work.HiltWorkerFactory;

import okhttp3.OkHttpClient;
import app.tracking.AnalyticsTracker;

/**
 * Sets the injected fields of {@link Brilelor2}.
 */
public abstract class Brilelor2FieldInjector {
  /**
   * These setters write Brilelor2's fields directly, so those fields must stay non-private and in
   * this package. A null argument is stored as is, and each call replaces the previous value.
   */
  public static void setAdIdInfoLoader(Brilelor2 instance, AdvertisingIdInfoLoader adIdInfoLoader) {
    instance.adIdInfoLoader = adIdInfoLoader;
  }

  public static void setOkHttpClient(Brilelor2 instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void setAnalytics(Brilelor2 instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setNotificationAnalytics(Brilelor2 instance, NotificationAnalytics notificationAnalytics) {
    instance.notificationAnalytics = notificationAnalytics;
  }

  public static void setWorkerFactory(Brilelor2 instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
