/*
 * Returns NetworkModule's Moshi instance, and throws if provideMoshi returns null.
 */
package com.pellavio.app.brilelor2.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MoshiModule implements Factory {
  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
