/*
 * Reads the notification list from the repository once, when the ViewModel is constructed.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.repository.NotificationRepository

class NotificationViewModel(
    notificationContentRepository: NotificationRepository
) : ViewModel() {
    var notificationList = notificationContentRepository.getNotifications()
    /**
     * Only this class can reassign the list; outside code can read it but not replace it.
     */
    private set
}
