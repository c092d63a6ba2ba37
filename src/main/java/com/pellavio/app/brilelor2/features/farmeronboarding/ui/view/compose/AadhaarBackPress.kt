/*
 * Binds a fixed FarmerInfo to a back-press callback, so the UI can fire it with no arguments and
 * still pass that captured value on.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

internal class AadhaarBackPress(
    private val onBackPress: Function1<FarmerInfo, Unit>,
    private val farmerInfo: FarmerInfo,
) : Function0<Unit> {
    override fun invoke() {
        onBackPress.invoke(farmerInfo)
    }
}
