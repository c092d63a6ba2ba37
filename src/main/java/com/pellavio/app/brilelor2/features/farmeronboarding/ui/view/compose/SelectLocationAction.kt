/*
 * Callback for a tapped address that saves it into the level named by the view model's
 * clicked-address field.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import app.farmer.state.Address
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class SelectLocationAction(
    private val viewModel: AddressViewModel,
) : Lambda<Unit>(1),
    Function1<Address, Unit> {
    override fun invoke(it: Address) {
        // The clicked name is read on each tap; any value other than the four listed levels
        // ignores the address.
        when (viewModel.getClickedAddressNameValue()) {
            "state" -> viewModel.saveSelectedState(it)
            "district" -> viewModel.saveSelectedDistrict(it)
            "block" -> viewModel.saveSelectedBlock(it)
            "village" -> viewModel.saveSelectedVillage(it)
        }
    }
}
