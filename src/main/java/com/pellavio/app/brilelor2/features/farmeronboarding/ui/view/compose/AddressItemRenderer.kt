package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import app.farmer.state.Address
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One row of an indexed address list; index must be inside the items list given here.
 */
fun AddressItemRenderer(
    items: List<Address>,
    onAddressClick: (Address) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    AddressListItem(items[index], onAddressClick)
}
