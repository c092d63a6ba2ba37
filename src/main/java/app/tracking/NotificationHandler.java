/*
 * Contract for showing, silently handling and dismissing a NotificationContent; each method takes
 * a Kotlin Continuation and returns Object, the shape a Kotlin suspend function has when seen from
 * Java.
 */
package app.tracking;

import com.pellavio.app.brilelor2.model.NotificationContent;

import kotlin.coroutines.Continuation;

public interface NotificationHandler {
    Object showNotification(NotificationContent notificationContent, Continuation continuation);

    Object handleSilentNotification(NotificationContent notification, Continuation continuation);

    Object dismissNotification(NotificationContent notificationContent, Continuation continuation);

}
