/*
 * Builds AppDatabase from the given Context through DatabaseModule. checkNotNullFromProvides
 * throws if the module returns null instead of a database.
 */
package com.pellavio.app.brilelor2.di.modules;

import android.content.Context;

import com.pellavio.app.brilelor2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseModule implements Factory {
  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
