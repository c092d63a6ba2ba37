/*
 * Static on/off check whose isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel;

public abstract class MessageHistoryFeatureGate {

  public static boolean isEnabled() {
    return true;
  }
}
