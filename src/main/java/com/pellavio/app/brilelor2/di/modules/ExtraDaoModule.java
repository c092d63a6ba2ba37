/*
 * Takes the NotificationDao from the given AppDatabase through DatabaseModule's provideSecondDao,
 * so a database must exist first. A null result throws.
 */
package com.pellavio.app.brilelor2.di.modules;

import com.pellavio.app.brilelor2.dao.NotificationDao;
import com.pellavio.app.brilelor2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExtraDaoModule implements Factory {
  public static NotificationDao provideExtraDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondDao(database));
  }
}
