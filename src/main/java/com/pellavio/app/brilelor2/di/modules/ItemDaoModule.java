/*
 * Takes the QuantityUpdater from the given AppDatabase through DatabaseModule's provideThirdDao,
 * so a database must exist first. A null result throws.
 */
package com.pellavio.app.brilelor2.di.modules;

import com.pellavio.app.brilelor2.dao.QuantityUpdater;
import com.pellavio.app.brilelor2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ItemDaoModule implements Factory {
  public static QuantityUpdater provideItemDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideThirdDao(database));
  }
}
