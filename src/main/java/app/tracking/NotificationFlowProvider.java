package app.tracking;

import kotlinx.coroutines.flow.l_2;

/**
 * Gives collectors access to the notification stream as an l_2 value.
 */
public interface NotificationFlowProvider {
    l_2 getNotificationFlow();
}
