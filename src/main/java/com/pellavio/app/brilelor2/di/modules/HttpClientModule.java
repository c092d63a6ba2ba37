/*
 * Derives an OkHttpClient by passing an existing client into NetworkModule's
 * provideAuthenticatedClient. A null result throws.
 */
package com.pellavio.app.brilelor2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class HttpClientModule implements Factory {
  public static OkHttpClient provideHttpClient(NetworkModule instance, OkHttpClient baseClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedClient(baseClient));
  }
}
