/*
 * Returns the UserSessionContract produced by CoreBindingsModule's companion. The provider takes
 * no parameters, and checkNotNullFromProvides throws if the companion yields null.
 */
package com.pellavio.app.brilelor2.di.modules;

import app.ui.contract.UserSessionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeatureServiceModule implements Factory {
  /**
   * Takes no arguments; the UserSessionContract is obtained from CoreBindingsModule's companion.
   */
  public static UserSessionContract provideFeatureService() {
    UserSessionContract _instance = CoreBindingsModule.Companion.provideFirebaseUtils();
    return Preconditions.checkNotNullFromProvides(_instance);
  }
}
