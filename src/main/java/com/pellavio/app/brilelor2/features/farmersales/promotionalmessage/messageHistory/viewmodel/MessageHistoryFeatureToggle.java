/*
 * Static on/off check; isEnabled returns true in every case.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel;

public abstract class MessageHistoryFeatureToggle {

  public static boolean isEnabled() {
    return true;
  }
}
