/*
 * Exposes the database and three DAOs. The database comes from AppDatabase.getDatabase, and every
 * DAO provider takes that database as input, so it has to be built first.
 */
package com.pellavio.app.brilelor2.di.modules

import android.content.Context
import com.pellavio.app.brilelor2.dao.AttachmentDao
import com.pellavio.app.brilelor2.dao.NotificationDao
import com.pellavio.app.brilelor2.dao.QuantityUpdater
import com.pellavio.app.brilelor2.database.AppDatabase

class DatabaseModule {

    fun provideAppDatabase(context: Context): AppDatabase {
        return AppDatabase.getDatabase(context)
    }

    /**
     * The getters map as follows: getVariantDao gives AttachmentDao, getCartDao gives
     * NotificationDao, and getCartItemDao gives QuantityUpdater.
     */
    fun provideFirstDao(appDatabase: AppDatabase): AttachmentDao {
        return appDatabase.getVariantDao()
    }

    fun provideSecondDao(appDatabase: AppDatabase): NotificationDao {
        return appDatabase.getCartDao()
    }

    fun provideThirdDao(appDatabase: AppDatabase): QuantityUpdater {
        return appDatabase.getCartItemDao()
    }
}
