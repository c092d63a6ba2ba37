package app.tracking;

import android.os.Bundle;

import com.pellavio.app.brilelor2.analytics.TrackingData;
import com.moengage.core.model.AppStatus;

import java.util.List;

/**
 * Single interface for analytics calls; the notification methods take different TrackingData types
 * depending on the event.
 */
public interface AnalyticsTracker {
    void trackEvent(String name, Bundle params);
    void setUserId(String userId);
    void setUserEmail(String email);
    void clearUserData();
    void trackScreen(String ScreenName);
    void trackNotificationReceived(TrackingData.UserProperties userProperties);
    void trackNotificationShown(TrackingData.SuperProperty superProperty);
    void trackCustomEvent(String eventName, Bundle params);
    void trackListEvent(String eventName, List<Bundle> listEventContextProperty);
    /**
     * Takes UserProperties even though the parameter is named superProperty.
     */
    void trackNotificationClicked(TrackingData.UserProperties superProperty);
    void setAppStatus(AppStatus appStatus);
}
