/*
 * Builds a second Retrofit from the same Context, converter factory and client as RetrofitModule,
 * but through provideRetrofitWithLocusUrl. Any difference between the two instances therefore
 * comes only from that NetworkModule method.
 */
package com.pellavio.app.brilelor2.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.moshi.MoshiConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitSecondaryModule implements Factory {
  public static Retrofit provideRetrofitSecondary(NetworkModule instance, Context context,
      MoshiConverterFactory moshiConverterFactory, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithLocusUrl(context, moshiConverterFactory, client));
  }
}
