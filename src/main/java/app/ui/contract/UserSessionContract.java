package app.ui.contract;

import java.util.List;

import app.firebase.FirebaseUtils;

/**
 * Extends FirebaseUtils, so every session implementation also provides those members.
 */
public interface UserSessionContract extends FirebaseUtils {

    boolean isLoggedIn();
    long getUserId();
    String getName();
    String getHomeWidgetPriorityJson();
    String getMobileNumber();
    List<String> getRoles();

    long getCreatedTime();
    long getUpdatedTime();
    long getDeletedTime();

    boolean isPremium();
    /**
     * Takes a boxed Long, so callers may pass null. The implementation decides what null means.
     */
    boolean isExpired(Long premiumExpiry);
    boolean isVerified();
    boolean isActive();
    String getAccessToken();
    long getExpiryTime();
    long getRefreshTime();

    boolean isGuest();
}
