package com.pellavio.app.brilelor2.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class ConverterFactoryModule implements Factory {
  /**
   * Wraps the given Moshi into the MoshiConverterFactory that the Retrofit providers take as input.
   */
  public static MoshiConverterFactory provideConverterFactory(NetworkModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
