package com.pellavio.app.brilelor2.utilities;

public interface MessagingServiceInjector {

  /**
   * The component implements this to fill MyFirebaseMessagingService's injected fields.
   */
  void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
