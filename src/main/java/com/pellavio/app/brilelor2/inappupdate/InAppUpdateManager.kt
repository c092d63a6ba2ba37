/*
 * Drives Google Play in-app updates for an activity. checkAppUpdate stores the callback and
 * version rules, creates the Play AppUpdateManager once, registers an install-state listener and
 * requests AppUpdateInfo. determineUpdateType combines that info with whether the installed
 * version code is below the minimum. handleUpdateInfo then launches an immediate or flexible flow,
 * shows a forced-update dialog, redirects to AppBlockActivity or does nothing. The chosen type
 * stays in applicableUpdate, so later results and install states are logged against it. Download
 * progress goes out through updateDownloadState, AppUpdatePreferences timestamps throttle repeated
 * prompts, and release unregisters the listener and drops the callback.
 */
package com.pellavio.app.brilelor2.inappupdate

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE
import com.pellavio.app.brilelor2.model.AppVersionData
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.ui.contract.DialogClickListener
import kotlinx.coroutines.Job

class InAppUpdateManager constructor(
    private val timeManager: AppUpdatePreferences,
    private val analytics: InAppUpdateAnalytics,
    private val context: Context
) {
    private var appUpdateAlertListener: AppUpdateCallback? = null
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Replaced on every checkAppUpdate call; isUpdateRequired reads minimumVersionCode from this
     * field, not from a parameter.
     */
    private var version = AppVersionData("998".toInt(), "998".toInt(), true)
    /**
     * Starts as FLEXIBLE, so an onActivityResult that arrives before any check is tracked as a
     * flexible result.
     */
    private var applicableUpdate: UpdateType = UpdateType.FLEXIBLE
    private var job: Job? = null

    private val updateDownloadStateData = MutableLiveData<UpdateState>()
    val updateDownloadState: LiveData<UpdateState> = updateDownloadStateData
    val appUpdateRequestCode = 102

    /**
     * Both flags last only as long as this instance, and together they decide whether
     * showInstallDialog may prompt again inside the throttle window.
     */
    private var isInstallDialogShown = false
    private var isInstallCancelled = false

    // Listener for updates installation state
    private val updateListener: com.google.android.play.core.install.InstallStateUpdatedListener = com.google.android.play.core.install.InstallStateUpdatedListener { state ->
        handleInstallState(state)
    }

    // Listener for user interaction with update dialog
    private val installListener = object : DialogClickListener {
        override fun onNegativeButtonClick() {
            // Stops showInstallDialog from prompting again for the rest of this instance.
            isInstallCancelled = true
            analytics.logDialogDismissed()
        }

        override fun onPositiveButtonClick() {
            // The manager is already initialized here, because the install dialog is raised only
            // after checkAppUpdate has run.
            appUpdateManager.completeUpdate()
            analytics.logUpdateFlowStart()
        }
    }

    private fun startUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        try {
            // getUpdateFlags requests the immediate Play flow only for IMMEDIATE; every other
            // type, FORCED_UPDATE_FLEXIBLE included, uses the flexible flow.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                launcher,
                AppUpdateOptions.newBuilder(getUpdateFlags(applicableUpdate)).build()
            )
            // After a successful launch these dispatch the inAppUpdate and inAppUpdateShown
            // events, while logScreenView in the catch dispatches the intentSenderException event.
            analytics.logUpdateFailed(applicableUpdate)
            analytics.logActivityOpened("")
        } catch (e: IntentSender.SendIntentException) {
            analytics.logScreenView("")
        }
    }

    private fun handleInstallState(state: InstallState) {
        when {
            // A finished download resets the published progress to Idle before asking the callback
            // to prompt for install; install statuses not listed here are ignored.
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                updateDownloadStateData.setValue(UpdateState.Idle)
                showInstallDialog()
            }

            state.installStatus() == InstallStatus.CANCELED -> analytics.logUpdateCancelled(applicableUpdate)
            state.installStatus() == InstallStatus.DOWNLOADING -> updateDownloadProgress(state)
        }
    }


    // Function to initiate the update check
    private fun checkForUpdate(
        version: AppVersionData,
        appUpdateManager: AppUpdateManager,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        activity: ComponentActivity,
    ) {
        // Both listeners run asynchronously, possibly after the activity has paused, which is why
        // redirectToBlockScreen checks the lifecycle first.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            handleUpdateInfo(appUpdateInfo, activity, launcher)
        }.addOnFailureListener { ex ->
            onUpdateCheckFailed(version, activity, ex)
        }
    }

    private fun onUpdateCheckFailed(
        version: AppVersionData,
        activity: ComponentActivity,
        ex: Exception,
    ) {
        ex.printStackTrace()
        // A failed lookup blocks the app only when the installed code is below the minimum and the
        // rules mark the app unusable; otherwise the error is just printed.
        if (isUpdateRequired() && !version.isAppUsable) {
            redirectToBlockScreen(activity)
        }
    }

    private fun redirectToBlockScreen(activity: ComponentActivity) {
        // A late callback on a paused or finished activity does nothing. finishAffinity runs
        // before the block screen starts, so back from that screen cannot reach the old
        // activities.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.finishAffinity()
            activity.startActivity(
                Intent(
                    activity, AppBlockActivity::class.java
                )
            )
        }
    }


    /**
     * True when the installed version code is below the server's minimum, e.g. an installed 998
     * against a minimumVersionCode of 1000.
     */
    private fun isUpdateRequired(): Boolean =
        PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ) < version.minimumVersionCode

    /**
     * Take installed 998 against a minimum of 1000. The result is IMMEDIATE if Play allows it,
     * otherwise FORCED_UPDATE_FLEXIBLE, otherwise UNSUPPORTED when isAppUsable and
     * FORCED_UPDATE_BLOCK_APP when not. With installed 1000 the same info gives FLEXIBLE if
     * allowed, else UNSUPPORTED, so IMMEDIATE is chosen only for required updates.
     */
    private fun determineUpdateType(appUpdateInfo: AppUpdateInfo) = when {
        isUpdateRequired() -> when {
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                UpdateType.IMMEDIATE
            }

            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                UpdateType.FORCED_UPDATE_FLEXIBLE
            }

            version.isAppUsable -> UpdateType.UNSUPPORTED
            else -> {
                UpdateType.FORCED_UPDATE_BLOCK_APP
            }
        }

        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> UpdateType.FLEXIBLE
        else -> UpdateType.UNSUPPORTED
    }

    @AppUpdateType
    private fun getUpdateFlags(type: UpdateType) =
        if (type == UpdateType.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE

    private fun handleUpdateInfo(
        appUpdateInfo: AppUpdateInfo,
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        // Stored before dispatching, so onActivityResult and install-state callbacks log against
        // this type.
        this.applicableUpdate = determineUpdateType(appUpdateInfo)

        when (applicableUpdate) {
            UpdateType.FLEXIBLE -> handleFlexibleUpdate(appUpdateInfo, launcher)
            // A required update that Play allows only as flexible is shown through the app's own
            // update dialog, not through a Play flow.
            UpdateType.FORCED_UPDATE_FLEXIBLE -> AppUtils.showUpdateDialog(activity, true)
            UpdateType.FORCED_UPDATE_BLOCK_APP -> redirectToBlockScreen(activity)
            UpdateType.IMMEDIATE -> handleImmediateUpdate(appUpdateInfo, launcher)
            UpdateType.UNSUPPORTED -> Unit // Do nothing
        }
    }

    private fun handleFlexibleUpdate(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        // An update that is already downloaded goes straight to the install prompt. Otherwise a
        // flow starts only when Play reports an update available or a developer-triggered update
        // in progress.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showInstallDialog()
        } else if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startFlexibleUpdate(appUpdateInfo, launcher)
        }
    }

    private fun handleImmediateUpdate(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        when {
            // Also relaunches for an in-progress or downloaded update, and the preference flag
            // records that an immediate flow was shown.
            appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS || appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                startUpdateFlow(appUpdateInfo, launcher)
                timeManager.setImmediateUpdateShown(true)
            }

            // On a later check where no update is available and the flag is still set, the earlier
            // immediate flow is logged once as accepted and the flag is cleared.
            appUpdateInfo.updateAvailability() == UPDATE_NOT_AVAILABLE && timeManager.isImmediateUpdateShown() -> {
                analytics.logUpdateRequested(UpdateType.IMMEDIATE)
                timeManager.setImmediateUpdateShown(false)
            }
        }
    }


    private fun setupUpdateListeners(
        appUpdateAlertListener: AppUpdateCallback,
        version: AppVersionData,
    ) {
        // App update manager instance
        if (!::appUpdateManager.isInitialized)
            // Created only on the first call, so repeated checks reuse one manager.
            appUpdateManager = AppUpdateManagerFactory.create(context)

        this.appUpdateAlertListener = appUpdateAlertListener
        this.version = version
    }

    fun checkAppUpdate(
        activity: ComponentActivity,
        appUpdateAlertListener: AppUpdateCallback,
        version: AppVersionData,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        setupUpdateListeners(appUpdateAlertListener, version)
        // Registered before the check so the listener sees the download progress of a flexible
        // flow started by it; release unregisters it.
        appUpdateManager.registerListener(updateListener)
        checkForUpdate(version, appUpdateManager, activityResultLauncher, activity)
    }

    fun onActivityResult(activity: Activity, resultCode: Int) {
        // After an immediate flow the activity is finished whatever the result code. Types other
        // than IMMEDIATE and FLEXIBLE are not tracked here.
        if (applicableUpdate == UpdateType.IMMEDIATE) {
            trackUpdateResult(resultCode)
            activity.finish()
        } else if (applicableUpdate == UpdateType.FLEXIBLE) {
            trackUpdateResult(resultCode)
            // A cancelled flexible flow sets the same flag as declining the install dialog, which
            // stops later re-prompts.
            if (resultCode == RESULT_CANCELED) isInstallCancelled = true
        }
    }

    /**
     * RESULT_OK dispatches acceptInAppUpdate, RESULT_CANCELED dispatches rejectInAppUpdate and
     * RESULT_IN_APP_UPDATE_FAILED dispatches inAppUpdateFailure; other codes log nothing.
     */
    private fun trackUpdateResult(resultCode: Int) = when (resultCode) {
        RESULT_OK -> analytics.logUpdateRequested(applicableUpdate)
        RESULT_CANCELED -> analytics.logUpdateCancelled(applicableUpdate)
        ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> analytics.logUpdateCompleted(applicableUpdate)
        else -> Unit
    }

    private fun showInstallDialog() {
        // Outside the throttle window the time is saved and the user is prompted. Inside it, the
        // prompt is repeated only if this instance already prompted and the user has not declined,
        // so a new instance stays silent until the window passes.
        if (!timeManager.wasFlexibleUpdateInstalledRecently()) {
            timeManager.saveFlexibleUpdateInstallTime()
            appUpdateAlertListener?.onUpdateResult(installListener)
            isInstallDialogShown = true
        } else if (isInstallDialogShown) {
            if (!isInstallCancelled) {
                appUpdateAlertListener?.onUpdateResult(installListener)
            }
        }
    }

    fun release() {
        // Guarded because release may run before checkAppUpdate has created the manager.
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(updateListener)
        // The callback is notified before it is dropped, and progress is reset to Idle for
        // observers that remain.
        appUpdateAlertListener?.onUpdateStarted()
        appUpdateAlertListener = null
        updateDownloadStateData.setValue(UpdateState.Idle)
        job?.cancel()
        job = null
    }

    /**
     * This function starts the flexible update process unless one was shown recently, in which
     * case nothing happens.
     *
     * @param appUpdateInfo - an instance of AppUpdateInfo containing update information.
     * @param launcher - an ActivityResultLauncher instance to receive the result of the update.
     */
    private fun startFlexibleUpdate(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        // The request time is saved before launching, so a launch that throws SendIntentException
        // still counts toward the throttle.
        if (!timeManager.wasFlexibleUpdateRequestedRecently()) {
            timeManager.saveFlexibleUpdateRequestTime()
            startUpdateFlow(appUpdateInfo, launcher)
        }
    }

    private fun updateDownloadProgress(state: InstallState) {
        // For example, 25,000,000 of 100,000,000 bytes gives 25. If the total is 0, the Float
        // division yields NaN or Infinity, and toInt turns these into 0 or Int.MAX_VALUE.
        val completedPercentage = state.bytesDownloaded().toFloat() / state.totalBytesToDownload() * 100
        updateDownloadStateData.setValue(UpdateState.Progress(completedPercentage.toInt()))
    }
}
