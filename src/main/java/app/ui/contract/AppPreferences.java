/*
 * Extends BasePreferences with typed accessors for the user, language, onboarding, notification
 * and dark-mode flags, login and sync times and launch count. It also offers key-based boolean,
 * float, long and string reads, a single putValue taking any Object, and getNullableLong, which
 * takes no key.
 */
package app.ui.contract;

import com.pellavio.app.brilelor2.model.User;

import app.prefs.BasePreferences;

public interface AppPreferences extends BasePreferences {
    User getUser();

    String getLanguage();
    void setOnboarded(boolean isOnboarded);
    boolean isOnboarded();

    void setNotificationsEnabled(boolean enabled);
    boolean isNotificationsEnabled();

    void setDarkMode(boolean isDarkMode);
    boolean isDarkMode();

    void setLastLoginTime(long time);
    long getLastLoginTime();

    void setLastSyncTime(long time);
    long getLastSyncTime();

    void setLaunchCount(int lauchCount);
    int getLaunchCount();

    void putValue(String key, Object value);

    boolean getBoolean(String key);

    float getFloatValue(String key);

    long getLongValue(String key);

    String getString(String key);

    Long getNullableLong();

}
