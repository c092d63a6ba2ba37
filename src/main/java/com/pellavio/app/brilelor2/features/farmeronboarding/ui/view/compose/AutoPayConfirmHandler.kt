/*
 * Binds one fixed FarmerInfo to an auto-pay callback, so onAutoPayConfirmed forwards each received
 * string together with that stored farmer.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

internal class AutoPayConfirmHandler(
    private val openAutoPayScreen: (FarmerInfo, String) -> Unit,
    private val farmerInfo: FarmerInfo,

    ) {

    fun onAutoPayConfirmed(it: String) {
        openAutoPayScreen(farmerInfo, it)
    }

}
