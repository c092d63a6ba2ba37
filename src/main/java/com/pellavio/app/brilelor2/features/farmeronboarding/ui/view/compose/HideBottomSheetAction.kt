package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to one AddressViewModel when built; each call hides that model's bottom sheet.
 */
@Suppress("ktlint:standard:function-naming")
internal class HideBottomSheetAction(
    receiver: AddressViewModel,
) : FunctionReferenceImpl(
        0,
        receiver,
        AddressViewModel::class.java,
        "hideBottomSheet",
        "hideBottomSheet()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The name and signature strings above must keep matching hideBottomSheet() if it is renamed
     * or gains parameters.
     */
    override fun invoke() {
        (this.receiver as AddressViewModel).hideBottomSheet()
    }
}
