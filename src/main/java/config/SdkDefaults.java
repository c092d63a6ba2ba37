package config;

import java.util.Set;

import kotlin.collections.m0_2;

/**
 * Declared abstract so it cannot be instantiated directly; it only carries default values. The
 * public primitive and String constants are compile-time constants, which Java copies into calling
 * classes, so after changing one every user must be rebuilt or it keeps the old value. The
 * resource id defaults of -1 can never equal a generated resource id. The periodic sync interval
 * defaults to -1 while periodic sync defaults to on, so any reader has to handle a negative
 * interval. The card date pattern has no year and uses a 12-hour clock: 14:07 on March 5 shows as
 * Mar 05, 02:07 PM in an English locale.
 */
public abstract class SdkDefaults {

    /**
     * FCM Config
     */
    public static final boolean FCM_CONFIG_DEFAULT_REGISTRATION_STATE = true;

    /**
     * Push_Kit Config
     */
    public static final boolean PUSH_KIT_CONFIG_DEFAULT_REGISTRATION_STATE = false;

    /**
     * User Registration Config
     */
    public static final boolean USER_REGISTRATION_CONFIG_DEFAULT_USER_REGISTRATION_STATE = false;

    /**
     * Carrier Tracking Config
     */
    public static final boolean TRACKING_CONFIG_DEFAULT_CARRIER_TRACKING_STATE = true;
    /**
     * Device Attribute Tracking Config
     */
    public static final boolean TRACKING_CONFIG_DEFAULT_DEVICE_ATTRIBUTE_TRACKING_STATE = true;
    /**
     * Package Filtering State Config
     */
    public static final boolean TRACKING_CONFIG_DEFAULT_PACKAGE_NAME_FILTERING_STATE = false;
    /**
     * Tracking OptOut Activities Config
     */
    private static final Set<Class<?>> TRACKING_CONFIG_DEFAULT_OPTED_OUT_ACTIVITIES = m0_2.e();
    /**
     * Tracking WhiteListed Packages Config
     */
    private static final Set<String> TRACKING_CONFIG_WHITE_LISTED_PACKAGES = m0_2.e();



    /**
     * Push Config Retry Interval
     */
    public static final long PUSH_CONFIG_DEFAULT_TOKEN_RETRY_INTERVAL = 20L;

    /**
     * Data Sync Config Periodic Sync Interval
     */
    public static final long DATA_SYNC_CONFIG_DEFAULT_PERIODIC_SYNC_INTERVAL = -1L;
    /**
     * Data Sync Config Periodic Sync State
     */
    public static final boolean DATA_SYNC_CONFIG_DEFAULT_PERIODIC_SYNC_STATE = true;
    /**
     * Data Sync Config Background Data Sync State
     */
    public static final boolean DATA_SYNC_CONFIG_DEFAULT_BACKGROUND_SYNC_STATE = true;

    /**
     * RTT Config Background Sync Status
     */

    public static final boolean RTT_CONFIG_DEFAULT_BACKGROUND_SYNC_STATUS = true;

    /**
     * Inapp Config Additional Activity State
     */
    public static final boolean INAPP_CONFIG_DEFAULT_ADDITIONAL_ACTIVITY_STATE = false;
    /**
     * Java Script Enabled State
     */
    public static final boolean INAPP_CONFIG_DEFAULT_JAVASCRIPT_ENABLED_STATE = true;
    /**
     * InApp OptOut Activities Config
     */
    private static final Set<Class<?>> INAPP_CONFIG_DEFAULT_INAPP_OPT_OUT_ACTIVITIES = m0_2.e();

    /**
     * Javascript Usage State
     */
    public static final boolean JAVASCRIPT_CONFIG_DEFAULT_STATE_JAVASCRIPT_USAGE = true;
    /**
     * Log Enabled State
     */
    public static final boolean LOG_CONFIG_DEFAULT_STATE_FOR_RELEASE_BUILD = false;
    /**
     * Log Config Log LEVEL
     */
    public static final int LOG_CONFIG_DEFAULT_LOG_LEVEL = 3;
    /**
     * Storage Encryption State
     */
    public static final boolean STORAGE_SECURITY_CONFIG_DEFAULT_STATE_STORAGE_ENCRYPTION = false;

    /**
     * JWT Authorization State
     */
    public static final boolean NETWORK_AUTHORIZATION_CONFIG_DEFAULT_JWT_STATE = false;
    /**
     * Encryption State
     */
    public static final boolean NETWORK_DATA_SECURITY_CONFIG_DEFAULT_DATA_ENCRYPTION_STATE = false;
    /**
     * Connection Cache Config
     */
    public static final boolean NETWORK_REQUEST_DEFAULT_CONNECTION_CACHE_CONFIG = true;

    /**
     * Notification Config BackStack State
     */
    public static final boolean NOTIFICATION_CONFIG_DEFAULT_BACK_STACK_STATE = true;
    /**
     * Notification Config Small Icon Resource Id
     */
    public static final int NOTIFICATION_CONFIG_DEFAULT_SMALL_ICON_RESOURCE_ID = -1;
    /**
     * Notification Config Large Icon Resource Id
     */
    public static final int NOTIFICATION_CONFIG_DEFAULT_LARGE_ICON_RESOURCE_ID = -1;
    /**
     * Notification Config Large Icon State
     */
    public static final boolean NOTIFICATION_CONFIG_DEFAULT_LARGE_ICON_STATE = true;
    /**
     * Notification Config Color Resource Id
     */
    public static final int NOTIFICATION_CONFIG_DEFAULT_COLOR_RESOURCE_ID = -1;
    /**
     * Notification Config MultipleNotificationState
     */
    public static final boolean NOTIFICATION_CONFIG_DEFAULT_MULTIPLE_NOTIFICATION_STATE = false;

    /**
     * Card Config PlaceHolder Image Resource ID
     */
    public static final int CARD_CONFIG_DEFAULT_PLACE_HOLDER_IMAGE_RESOURCE_ID = -1;

    /**
     * Card Config Empty View Image Resource ID
     */
    public static final int CARD_CONFIG_DEFAULT_EMPTY_INBOX_IMAGE_RESOURCE_ID = -1;
    /**
     * Card Config Date Format
     */
    public static final String CARD_CONFIG_DEFAULT_DATE_FORMAT = "MMM dd, hh:mm a";
    /**
     * Card Config Swipe Refresh state
     */
    public static final boolean CARD_CONFIG_DEFAULT_SWIPE_REFRESH_STATE = true;


    /**
     * These getters return the same static Set instance on every call, so all callers share it.
     */
    public static final Set<Class<?>> getInAppOptOutActivities() {
        return INAPP_CONFIG_DEFAULT_INAPP_OPT_OUT_ACTIVITIES;
    }

    /**
     * The tracking opt-out set holds Class objects, unlike the string names in
     * OptOutActivityDefaults.
     */
    public static final Set<Class<?>> getTrackingOptedOutActivities() {
        return TRACKING_CONFIG_DEFAULT_OPTED_OUT_ACTIVITIES;
    }

    /**
     * Package names are held as strings, separate from the Class-based sets above.
     */
    public static final Set<String> getTrackingWhiteListedPackages() {
        return TRACKING_CONFIG_WHITE_LISTED_PACKAGES;
    }
}
