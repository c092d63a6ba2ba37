package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification;

/** Injects the dependencies of a {@link BuzzOrderNotificationActivity}. */
public interface BuzzOrderNotificationInjector {
  /**
   * BaseBuzzOrderNotificationActivity.inject() calls this at most once per activity instance.
   */
  void injectActivity(BuzzOrderNotificationActivity activity);
}
