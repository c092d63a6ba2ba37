/*
 * Returns the String from NetworkModule's provideBaseUrl, and throws if that value is null.
 */
package com.pellavio.app.brilelor2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiKeyModule implements Factory {
  public static String provideApiKey(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
