package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to one AddressViewModel and forwards each text change to its onSearchTextChanged.
 */
@Suppress("ktlint:standard:function-naming")
internal class SearchTextChangedHandler(
    receiver: AddressViewModel,
) : FunctionReferenceImpl(
        1,
        receiver,
        AddressViewModel::class.java,
        "onSearchTextChanged",
        "onSearchTextChanged(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Unit> {
    /**
     * The signature string above describes a single String argument and must change with the
     * method's parameters.
     */
    override fun invoke(text: String) {
        (this.receiver as AddressViewModel).onSearchTextChanged(text)
    }
}
