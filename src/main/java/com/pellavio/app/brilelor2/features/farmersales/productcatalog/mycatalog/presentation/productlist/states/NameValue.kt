/*
 * Holds either a String or an Int, matched exhaustively as one sealed type.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

sealed class NameValue {
    data class StringValue(val value: String) : NameValue()
    data class IntValue(val value: Int) : NameValue()
}
