/*
 * One-argument callback that forwards each text change, unchanged, to the bound AddressViewModel's
 * onSearchTextChanged; it keeps no text of its own.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel

@Suppress("ktlint:standard:function-naming")
internal class SearchTextChangedHandler(
    private val receiver: AddressViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        receiver.onSearchTextChanged(text)
    }
}
