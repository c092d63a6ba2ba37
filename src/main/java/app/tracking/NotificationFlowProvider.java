package app.tracking;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Gives collectors access to the notification stream as a SharedFlow value.
 */
public interface NotificationFlowProvider {
    SharedFlow<String> getNotificationFlow();
}
