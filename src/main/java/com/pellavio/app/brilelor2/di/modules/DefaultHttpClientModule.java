/*
 * Supplies an OkHttpClient from NetworkModule's provideOkHttpClient, which takes no inputs. A null
 * client throws.
 */
package com.pellavio.app.brilelor2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class DefaultHttpClientModule implements Factory {
  public static OkHttpClient provideDefaultHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
