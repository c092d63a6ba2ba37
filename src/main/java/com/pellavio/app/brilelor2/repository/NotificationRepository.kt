/*
 * Exposes the notification list by delegating directly to the DAO's getAllNotifications query.
 */
package com.pellavio.app.brilelor2.repository

import com.pellavio.app.brilelor2.dao.NotificationDao

class NotificationRepository(
    private val notificationDao: NotificationDao) {

    fun getNotifications() = notificationDao.getAllNotifications()
}
