package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import app.farmer.state.Address
import kotlin.jvm.internal.Lambda

/**
 * Gives the content type of the address item at [index]; every item has a null content type.
 *
 * @param index Position in the list
 */
@Suppress("ktlint:standard:function-naming")
class ItemKeyProvider(
    private val items: List<Address>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The value is thrown away, but an index outside items still raises
        // IndexOutOfBoundsException.
        items[index]
        return null
    }
}
