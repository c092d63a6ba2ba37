/*
 * Holds one FarmerInfo from construction and passes that same instance to onBackPress on each
 * no-argument invocation.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

internal class BackPressHandler(
    private val onBackPress: (FarmerInfo) -> Unit,
    private val farmerInfo: FarmerInfo,
) : () -> Unit {
    override fun invoke() {
        onBackPress.invoke(farmerInfo)
    }
}
