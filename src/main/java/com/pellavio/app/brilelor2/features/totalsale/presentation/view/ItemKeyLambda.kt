/*
 * Gives a value for each list index. It reads the item at that index, so an index outside items
 * throws, and then returns null.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import com.pellavio.app.brilelor2.features.totalsale.presentation.state.SalesRecordStateData
import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    private val items: List<SalesRecordStateData>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        items[index]
        return null
    }
}
