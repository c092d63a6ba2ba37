/*
 * Builds a Retrofit from an explicit base URL String together with a client and a converter
 * factory. Unlike the other Retrofit providers, it takes no Context.
 */
package com.pellavio.app.brilelor2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.moshi.MoshiConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class TokenRetrofitModule implements Factory {
  public static Retrofit provideTokenRetrofit(NetworkModule instance,
      OkHttpClient client, MoshiConverterFactory converterFactory,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, converterFactory, baseUrl));
  }
}
