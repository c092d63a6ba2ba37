/*
 * Shows the maintenance screen and offers an in-app update when the server reports a newer
 * version. Each onResume logs a page view and requests the app version, and the observer set in
 * onCreate compares 998 with currentVersionCode and may call inAppUpdateManager.checkAppUpdate.
 * The update flow reports back in two ways: through the AppUpdateCallback, which shows or hides
 * the dialog, and through activityResultLauncher, whose result code goes back to the manager.
 */
package com.pellavio.app.brilelor2.features.servermaintenance

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import android.content.Intent
import app.ui.contract.DialogClickListener
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.ActivityMaintenanceBinding
import com.pellavio.app.brilelor2.inappupdate.AppUpdateCallback
import com.pellavio.app.brilelor2.inappupdate.AppUpdateDialog
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager
import com.pellavio.app.brilelor2.model.AppVersionData
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.viewmodel.BaseResponseViewModel
import javax.inject.Inject

class ServerMaintenanceActivity : ServerMaintenanceBaseActivity() {

    private lateinit var binding: ActivityMaintenanceBinding

    private val baseResponseViewModel: BaseResponseViewModel by viewModels()

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var appUpdateMessageHelper: AppUpdateDialog

    @Inject
    lateinit var analytics: ServerMaintenanceAnalytics

    /**
     * Registered as a field so it exists before the activity is STARTED, as
     * registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleUpdateResult(result)
        }

    private fun handleUpdateResult(result: ActivityResult) {
        inAppUpdateManager.onActivityResult(this, result.resultCode)
    }

    private fun observeAppVersion() {
        baseResponseViewModel.appVersionLiveData.observe(this) { uiState ->
            promptUpdateIfNeeded(uiState)
        }
    }

    /**
     * Only a Success state acts. For example, a currentVersionCode of 1000 gives 998 < 1000 and
     * starts the check, while 998 or lower does nothing. Since onResume fetches again, the check
     * can repeat each time the screen returns.
     */
    private fun promptUpdateIfNeeded(uiState: UiState<*>) {
        if (uiState is UiState.Success<*>) {
            val version = "998".toInt()
            val appVersionData = uiState.data as AppVersionData
            if (version < appVersionData.currentVersionCode) {
                inAppUpdateManager.checkAppUpdate(
                    activity = this,
                    appUpdateAlertListener = createUpdateCallbacks(),
                    version = appVersionData,
                    activityResultLauncher = activityResultLauncher
                )
            }
        }
    }

    /**
     * onUpdateStarted hides the dialog, and onUpdateResult shows it with the manager's listener,
     * so its buttons drive the next step.
     */
    private fun createUpdateCallbacks(): AppUpdateCallback {
        return object : AppUpdateCallback {
            override fun onUpdateStarted() {
                appUpdateMessageHelper.dismiss(this@ServerMaintenanceActivity)
            }

            override fun onUpdateResult(listener: DialogClickListener) {
                appUpdateMessageHelper.show(
                    activity = this@ServerMaintenanceActivity,
                    listener = listener
                )
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = getString(AppStringResources.app_name)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupToolbar() {
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * finishAffinity also closes the activities below this one in the task that share its
     * affinity, so going back does not reveal earlier screens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * binding must exist before the toolbar and its listener are set up, and the observer is
     * registered before the first request in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
        setupActionBar()
        observeAppVersion()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackPageView()
        baseResponseViewModel.getAppVersion()
    }
}
