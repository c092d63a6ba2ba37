/*
 * Takes the AttachmentDao from AppDatabase through DatabaseModule's provideFirstDao, so a database
 * must be provided first. A null result throws.
 */
package com.pellavio.app.brilelor2.di.modules;

import com.pellavio.app.brilelor2.dao.AttachmentDao;
import com.pellavio.app.brilelor2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoreDaoModule implements Factory {
  public static AttachmentDao provideCoreDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirstDao(database));
  }
}
