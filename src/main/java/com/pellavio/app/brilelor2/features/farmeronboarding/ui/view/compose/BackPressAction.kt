/*
 * A no-argument function object that calls onBackPress with the FarmerInfo captured at
 * construction, which may be null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

internal class BackPressAction(
    private val onBackPress: (FarmerInfo?) -> Unit,
    private val farmerInfo: FarmerInfo?,
) : () -> Unit {
    override fun invoke() {
        onBackPress(farmerInfo)
    }

}
