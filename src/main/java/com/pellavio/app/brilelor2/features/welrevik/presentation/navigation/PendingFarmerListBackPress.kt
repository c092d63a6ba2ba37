package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

/**
 * Handles back press from the pending farmer list, honoring the active flow.
 */
internal class PendingFarmerListBackPress(
    private val flowType: String?,
    private val finish: () -> Unit,
    private val navController: NavController
) : () -> Unit {

    override operator fun invoke() {
        // Flows matched by isAflOrNotificationsFlow close the host through finish; every other
        // flow pops a single back stack entry.
        if (flowType.orEmpty().isAflOrNotificationsFlow()) {
            finish()
        } else {
            navController.popBackStack()
        }
    }
}
