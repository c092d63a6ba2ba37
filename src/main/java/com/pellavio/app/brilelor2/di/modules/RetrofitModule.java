/*
 * Builds a Retrofit from a Context, a Moshi converter factory and an OkHttpClient through
 * NetworkModule's provideRetrofitWithPreferenceUrl. RetrofitSecondaryModule takes the same inputs
 * but calls a different builder.
 */
package com.pellavio.app.brilelor2.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.moshi.MoshiConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements Factory {
  public static Retrofit provideRetrofit(NetworkModule instance, Context context,
      MoshiConverterFactory moshiConverterFactory, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithPreferenceUrl(context, moshiConverterFactory, client));
  }
}
