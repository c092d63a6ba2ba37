package com.pellavio.app.brilelor2.gatewaysImpl;

import kotlin.coroutines.Continuation;

/**
 * The trailing Continuation means these are Kotlin suspend functions seen from Java.
 */
public interface RemoteDataGateway {
    public Object fetchStatus(Continuation continuation);

    Object updateRecord(String id, String value, Continuation continuation);

    Object refreshData(Continuation continuation);

    public Object scheduleReminder(String id, long time, Continuation continuation);
}
