package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class AddressSheetContent(
    private val viewModel: AddressViewModel,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When skipping is allowed and nothing changed, showAddress is not rerun and the previous
        // sheet content stays.
        if ((changed and 0x000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1759709904,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingBasicDetailsScreen.<anonymous>.<anonymous> (OnBoardingBasicDetailsScreen.kt:164)",
                )
            }
            val model = viewModel
            // Both actions are built fresh on each run. SelectLocationAction reads
            // clickedAddressName when an address is tapped, not when the sheet is composed, so it
            // follows the latest clicked field.
            val selectLocationAction = SelectLocationAction(model)
            val hideBottomSheetAction = HideBottomSheetAction(viewModel)
            showAddress(
                viewModel = model,
                selectLocationAction = selectLocationAction,
                hideBottomSheetAction = hideBottomSheetAction,
                composer,
                8,
            )
            // This closes only the trace section opened above while tracing was active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
