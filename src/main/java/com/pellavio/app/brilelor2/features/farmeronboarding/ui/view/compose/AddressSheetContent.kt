package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel

/**
 * The address sheet of the basic details screen.
 */
internal fun AddressSheetContent(
    viewModel: AddressViewModel,
): @Composable () -> Unit = {
    // Both actions are built fresh on each run. SelectLocationAction reads the clicked field when
    // an address is tapped, not when the sheet is composed, so it follows the latest clicked
    // field.
    ShowAddress(
        viewModel = viewModel,
        onAddressClick = SelectLocationAction(viewModel),
        closeSheet = HideBottomSheetAction(viewModel),
    )
}
