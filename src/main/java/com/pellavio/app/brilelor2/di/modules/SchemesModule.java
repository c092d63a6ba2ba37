/*
 * Creates FirebaseUtils by passing the UserSessionContract into AnalyticsModule's
 * provideFirebaseAnalyticsTracker. checkNotNullFromProvides throws if that call returns null.
 */
package com.pellavio.app.brilelor2.di.modules;

import app.firebase.FirebaseUtils;
import app.ui.contract.UserSessionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SchemesModule implements Factory {
  public static FirebaseUtils provideSchemesRepository(AnalyticsModule instance,
      UserSessionContract userSessionContract) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsTracker(userSessionContract));
  }
}
