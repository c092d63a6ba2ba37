package app.prefs;

/**
 * Preference flags shared by the app's stores; AppPreferences adds the typed user settings.
 */
public interface BasePreferences {

    String getCoordinatorId();

    boolean isFirstLaunch();

    boolean isLocationEnabled();

    boolean isAutoPayEnabled();

    boolean isAutoPayExpandedViewShownOnce();

    Float getMaxAutoPayAmountDeducted();
}
