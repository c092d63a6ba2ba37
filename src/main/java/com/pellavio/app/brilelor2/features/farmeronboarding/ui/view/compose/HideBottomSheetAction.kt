/*
 * Zero-argument callback, passed as closeSheet by AddressSheetContent; each call asks the bound
 * AddressViewModel to disable its selection dialog.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel

@Suppress("ktlint:standard:function-naming")
internal class HideBottomSheetAction(
    private val receiver: AddressViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.disableSelectionDialog()
    }
}
