/*
 * Routes writes to the app's database through one object: inserts and updates are chosen by a
 * payload's type string, and deletes go by deep link. Every DAO comes from one database instance
 * built when the object is first used. Most methods launch their own coroutine on the IO
 * dispatcher and return at once. insertSingleItem instead suspends and returns the new row id, and
 * updateNotificationReadStatusOf hands back its Job.
 */
package com.pellavio.app.brilelor2.utilities

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.database.AppDatabase
import com.pellavio.app.brilelor2.model.NotificationContent
import com.pellavio.app.brilelor2.model.SaleCartItem
import com.pellavio.app.brilelor2.model.TicketStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DatabaseUtils {

    /**
     * This is built on first access from the application instance, so Brilelor2.getInstance() must
     * already be available by then.
     */
    val database = AppDatabase.getDatabase(Brilelor2.getInstance().applicationContext)

    private val filterDao = database.getProductDao()
    /**
     * saleDao holds getNotificationDao() and notificationDao holds getCartDao(); the calls below
     * use these fields as assigned.
     */
    private val saleDao = database.getNotificationDao()
    private val notificationDao = database.getCartDao()
    private val ticketStatusDao = database.getCartItemDao()

    private fun markNotificationRead(content: NotificationContent?) {
        content?.notificationId?.let { notificationId ->
            if (notificationId != 0)
                updateNotificationReadStatusOf(notificationId)
        }
    }

    fun clearDatabase() {
        val context = Brilelor2.getInstance().applicationContext
        CoroutineScope(Dispatchers.IO).launch() {
            // This fetches the database again through getDatabase rather than the cached field.
            AppDatabase.getDatabase(context).clearAllTables()
        }
    }

    fun deleteDataInTable(notificationContent: NotificationContent) {
        CoroutineScope(Dispatchers.IO).launch() {
            // A null deep link deletes nothing, though the coroutine still starts.
            notificationContent.deepLink?.let { deeplink ->
                notificationDao.deleteByDeeplink(deeplink)
            }
        }
    }

    fun deleteDataWithDeeplink(deepLink: String?) {
        CoroutineScope(Dispatchers.IO).launch() {
            deepLink?.let {
                notificationDao.deleteByDeeplink(it)
            }
        }
    }

    /**
     * This returns -1 for a null payload or an unmatched type; otherwise it returns the id the DAO
     * insert gives back.
     */
    suspend fun insertSingleItem(payload: TypedPayload?): Long {
        var rowId = -1L
        payload ?: return rowId
        // Data is cast directly, so record_sale must carry a SaleCartItem and notifications a
        // NotificationContent.
        when (payload.type) {
            AppStringResources.record_sale -> {
                (payload.data as SaleCartItem).let {
                    rowId = saleDao.insertItem(it)
                }
            }
            AppStringResources.notifications -> {
                (payload.data as NotificationContent).let {
                    rowId = notificationDao.insert(it)
                }
            }
        }
        return rowId
    }

    fun updateDataInTable(payload: TypedPayload?) {
        payload?.let { payLoad ->
            CoroutineScope(Dispatchers.IO).launch() {
                when (payLoad.type) {
                    AppStringResources.notifications -> {
                        // With this safe cast, any other data type reaches markNotificationRead as
                        // null, so nothing is updated.
                        val notificationContent = payLoad.data as? NotificationContent
                        markNotificationRead(notificationContent)
                    }
                    AppStringResources.record_sale -> {
                        (payLoad.data as SaleCartItem).let {
                            database.getNotificationDao()
                                .updateSellingPrice(it.productId.toLong(), it.sellingPrice)
                        }
                    }
                    AppStringResources.ticket -> {
                        (payLoad.data as TicketStatus).let {
                            database.getCartItemDao()
                                .updateCount(it.seenStatus, it.id)
                        }
                    }
                }

            }
        }
    }

    /**
     * Because the launched Job is returned, a caller can join it to wait for the read flag to be
     * written.
     */
    fun updateNotificationReadStatusOf(notificationId: Int) = CoroutineScope(Dispatchers.IO).launch {
        notificationDao.updateReadStatus(notificationId, true)
    }
}
