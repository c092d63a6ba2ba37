package com.pellavio.app.brilelor2.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.json.ConverterFactory;

public abstract class ConverterFactoryModule implements Factory {
  /**
   * Wraps the given Moshi into the ConverterFactory that the Retrofit providers take as input.
   */
  public static ConverterFactory provideConverterFactory(NetworkModule instance, Moshi moshi) {
    return Preconditions.c(instance.provideMoshiConverterFactory(moshi));
  }
}
