/*
 * Sets up the application process in onCreate. It loads native libraries, subscribes to process
 * lifecycle events and publishes this object through the companion. It then starts Branch, remote
 * config, advertising id loading, WorkManager, MoEngage push, the AWS mobile client and
 * install/update reporting, and records how long that took. Lifecycle events from
 * ProcessLifecycleOwner go through onStateChanged, which updates isAppInBackground and notifies
 * one replaceable listener. Injected fields must be set before onCreate reaches the calls that
 * read them, and the companion accessors work only after onCreate has assigned instance.
 */
package com.pellavio.app.brilelor2

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.tracking.AnalyticsTracker
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.soloader.SoLoader
import com.pellavio.app.brilelor2.analytics.AdvertisingIdInfoLoader
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics
import com.pellavio.app.brilelor2.react.RNHostManager
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.config.TrackingOptOutConfig
import com.moengage.core.model.AppStatus
import com.moengage.pushbase.MoEPushHelper
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class Brilelor2 : Brilelor2BaseApplication(), LifecycleEventObserver, Configuration.Provider, ReactApplication {

    /**
     * Written only by onStateChanged; stays false until the first ON_STOP.
     */
    private var isAppInBackground = false
    var isBackPressed = false
    /**
     * Holds a single listener that setAppStateListener replaces; the default ignores every call.
     */
    private var appStateListener: (Boolean) -> Unit = {}

    /**
     * Stays null until deviceId reads a non-null ANDROID_ID; a null read leaves it null, so the
     * next access queries Settings again.
     */
    private var cachedDeviceId: String? = null
    /**
     * Not marked for injection, yet onCreate calls loadAdvertisingId on it, so it must be assigned
     * before then or the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var adIdInfoLoader: AdvertisingIdInfoLoader
    @Inject
    lateinit var notificationAnalytics: NotificationAnalytics

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * Builds a new Configuration on every read from the injected workerFactory, so reading it
     * before that field is set throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun initializeMoEngage() {
        // MoEngage Integration
        val id = getString(AppStringResources.moengage_app_id)
        val dataCenter = DataCenter.DATA_CENTER_3
        val builder = MoEngage.Builder(this, id, dataCenter)
            .configureNotificationMetaData(buildNotificationConfig())
            .configureFcm(
                FcmConfig(false)
            )
            .configurePushKit(
                PushKitConfig(
                    false
                )
            )
            .configureLogs(
                LogConfig(
                    5,
                    false
                )
            )
            .configureTrackingOptOut(
                TrackingOptOutConfig(
                    null
                )
            )
        MoEngage.initialise(builder.build())

        // Runs after initialise and passes the injected notificationAnalytics to the click
        // listener, so that field must already be set.
        MoEPushHelper.getInstance().registerMessageListener(MyFirebaseMessagingService.NotificationClickListener(notificationAnalytics))
    }

    private fun initializeWorkManager() {
        val config = workManagerConfiguration
        // Explicitly initialises WorkManager with the configuration above, so the
        // WorkManager.getInstance call later in onCreate returns this instance.
        WorkManager.initialize(this, config)
    }

    /**
     * The returned Job is ignored by onCreate, so Branch setup runs on an IO thread while onCreate
     * continues, and that work is not counted in startupTime.
     */
    private fun initializeBranch() = CoroutineScope(Dispatchers.IO).launch {
        Branch.getAutoInstance(this@Brilelor2)
    }

    /**
     * The mobile client reads its Cognito identity pool from res/raw/awsconfiguration.json here and sets itself
     * up on a thread of its own; it asks Cognito nothing until AmazonS3Uploader or AttachmentUtilsImpl take
     * their S3 credentials from it.
     */
    private fun initializeAwsMobileClient() {
        // onResult discards the user state and onError only logs, so a failed setup never stops
        // onCreate.
        AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = Unit

            override fun onError(e: Exception) {
                Log.e("Brilelor2", "AWSMobileClient initialization failed", e)
            }
        })
    }

    private fun buildNotificationConfig(): NotificationConfig {
        // The same drawable fills both icon arguments below.
        val icon = DrawableIds.ic_custom_notification
        return NotificationConfig(
            icon,
            icon,
            -1,
            true,
            true,
            true
        )
    }

    private fun trackInstallOrUpdate() = CoroutineScope(Dispatchers.Default).launch {
        val appPreference = AppPreference

        // Stays INSTALL unless the existing-user flag is already set. Nothing is reported once
        // isSentInstall() returns true.
        var status = AppStatus.INSTALL
        val isNewInstall = !appPreference.isSentInstall
        if (isNewInstall) {
            if (appPreference.isExisting) {
                status =
                    AppStatus.UPDATE
            }

            analytics.setAppStatus(status)
            // These writes run on a Default-dispatcher thread that onCreate does not wait for, so
            // if the process dies before they run, the next launch reports again.
            appPreference.setSentInstall(true)
            appPreference.setExisting(true)
        }
    }

    fun setAppStateListener(stateListener: (Boolean) -> Unit) {
        this.appStateListener = stateListener
    }

    /**
     * Each read asks adIdInfoLoader, and nothing is cached in this class.
     */
    val advertisingId: String
        get() = adIdInfoLoader.getAdvertisingId()

    /**
     * Only ON_RESUME and ON_STOP change the flag, and all other events are ignored. The listener
     * fires on each of those two events even when the value is unchanged.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            isAppInBackground = false
            appStateListener(isAppInBackground)
        } else if (event == Lifecycle.Event.ON_STOP) {
            isAppInBackground = true
            appStateListener(isAppInBackground)
        }
    }

    val deviceId: String
        get() {
            var deviceId = ""
            try {
                // Settings is queried only while the cache is null. Any exception from the lookup
                // is printed and the getter returns an empty string, as it also does for a null
                // ANDROID_ID.
                cachedDeviceId ?: run {
                    cachedDeviceId =
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                }
                deviceId = cachedDeviceId ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return deviceId
        }

    override fun onCreate() {
        // Timing starts before super.onCreate, so startupTime covers the base class and all
        // synchronous setup below, but not the coroutines launched by initializeBranch and
        // trackInstallOrUpdate.
        val start = System.currentTimeMillis()
        super.onCreate()
        SoLoader.init(this, false)

        // Registers this object for process-wide lifecycle events, which then arrive in
        // onStateChanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // From here on the companion accessors return this object; calling them earlier throws
        // UninitializedPropertyAccessException.
        instance = this
        initializeBranch()

        BrilelorFirebaseUtils.initialiseRemoteConfig()

        adIdInfoLoader.loadAdvertisingId()
        initializeWorkManager()
        initializeMoEngage()
        initializeAwsMobileClient()
        trackInstallOrUpdate()
        WorkManager.getInstance(this)

        startupTime = (System.currentTimeMillis() - start)
    }

    companion object {
        /**
         * Renames the JVM getter to instance() so it does not clash with the getInstance()
         * function declared below.
         */
        @get:JvmName("instance")
        lateinit var instance: Brilelor2
            private set

        /**
         * getInstance, appInstance, getContext and getAppContext all return the same object and
         * all need onCreate to have run first.
         */
        fun getInstance() = instance

        fun appInstance() = instance

        fun getContext(): Context = instance

        fun getAppContext(): Context = instance

        /**
         * Elapsed milliseconds set at the end of onCreate; getStartupTime returns 0 before that.
         */
        private var startupTime: Long = 0

        fun getStartupTime() = startupTime
    }

    /**
     * Returns true only between an ON_STOP and the next ON_RESUME.
     */
    fun isAppInBackground(): Boolean {
        return isAppInBackground
    }

    /**
     * Delegates to RNHostManager on every read, so this class keeps no host of its own.
     */
    override val reactNativeHost: ReactNativeHost
        get() = RNHostManager.reactNativeHost
}
