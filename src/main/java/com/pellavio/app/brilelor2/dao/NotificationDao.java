/*
 * Declares notification storage: an insert that takes a coroutine Continuation, LiveData of all
 * notifications, a LiveData count of rows with a given read status, and blocking calls to update
 * the read flag and to delete by deep link.
 */
package com.pellavio.app.brilelor2.dao;

import androidx.lifecycle.LiveData;

import com.pellavio.app.brilelor2.model.NotificationContent;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NotificationDao {
    Object insert(NotificationContent content, Continuation<? super Long> continuation);

    LiveData<List<NotificationContent>> getAllNotifications();

    LiveData<Integer> countByReadStatus(boolean status);

    void updateReadStatus(int id, boolean status);

    void deleteByDeeplink(String deepLink);
}
